/*
 * A LinearLayout that inflates the htmlshow layout and shows the content described by a
 * ContentShowInfo in a WebView, with toolbar buttons and the options menu bound to separate
 * listener objects. init must run first: it binds the views, configures the WebView and its
 * clients, and then calls UpdateUI. UpdateUI either loads the info's raw HTML straight into the
 * WebView, or turns its element list into markup in webcontent and posts LoadHtmlRunnable on
 * mHandler. getHtml wraps webcontent in a full page styled by the saved text size and NightMode.
 * back, forward and refresh move entries between two TextOption stacks, where each entry's enabled
 * flag picks WebView history or a refetch through loadContent.
 */
package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.JavascriptInterface;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;
import java.util.Stack;

import unnamed.ActionItem;
import unnamed.ActionItemClickListener;
import unnamed.BackClickListener2;
import unnamed.CloseOptionsMenuListener;
import unnamed.ContentElement;
import unnamed.ContentMenuHelper;
import unnamed.ContentRefreshCallback;
import unnamed.ContentShowInfo;
import unnamed.ContentTouchListener;
import unnamed.ContentTouchListener2;
import unnamed.ContentWebViewClient;
import unnamed.DownloadPromptListener;
import unnamed.FileChooserChromeClient2;
import unnamed.ForwardClickListener2;
import unnamed.LoadContentRunnable;
import unnamed.LoadHtmlRunnable;
import unnamed.LoadingDialog;
import unnamed.OpenUrlMenuListener;
import unnamed.RefreshClickListener3;
import unnamed.ReloadCallback;
import unnamed.ShareClickListener2;
import unnamed.ShowDialogRunnable;
import unnamed.StatusResult;
import unnamed.TextOption;
import unnamed.TextSizeMenuListener;
import unnamed.ToggleImageMenuListener;
import unnamed.ToggleNightModeMenuListener;
import unnamed.ToggleOptimizeMenuListener;
import unnamed.ToolbarTouchListener;
import unnamed.UrlHelper;

public class ContentShowView extends LinearLayout{
	private ImageView back;
	public ImageView forward;
	public ImageView menu;
	private ImageView refresh;
	public ImageView goback;
	private ImageView share;
	public BaseActivity context;
	public WebView webView;
	public LinearLayout toolbar;
	
	public AlertDialog dialog;
	public Menu mMenu;
	public ActionItem ai;
	public ContentShowInfo contentshowInfo;
	public String url;
	/**
	 * Reset to empty on every init.
	 */
	public String NavID="";
	/**
	 * Cleared by UpdateUI for element-built pages, and set to "1" by refresh just before it reruns
	 * loadContent.
	 */
	public String Refresh="";
	public SharedPreferences p;
	public static final int FILECHOOSER_RESULTCODE = 1;
	public ValueCallback mUploadMessage;
	public Handler mHandler=new Handler();
	public int screenHeight;
	public int screenwidth;
	/**
	 * Reset to 1 by back, forward and refresh before each refetch through loadContent.
	 */
	public int CurrentPage=1;
	public LoadingDialog progressDialog;
	public boolean loading=false;
	/**
	 * Read by getHtml to swap the page to a dark background with light text.
	 */
	public boolean NightMode=false;
	/**
	 * Becomes true once the info carries raw HTML. It then suppresses the inserted mode-101 action
	 * and hides the text options in reloadMenu.
	 */
	private boolean IsOrgHtml=false;
	private boolean CanRefresh=false;
	private boolean IsFirstPage=true;
	
	/**
	 * True when navigation goes through the WebView's own history, and false when content is
	 * rebuilt from elements.
	 */
	public boolean IsOrgURL=false;
	public String OrgURL="";
	
	public String  webUrl;
	
	/**
	 * The top of historyback is the current page. back moves entries onto historyforward, and
	 * forward moves them back.
	 */
	public Stack historyback=new Stack();
	public Stack historyforward=new Stack();
	/**
	 * Accumulated page body; getHtml wraps it into the final document.
	 */
	public StringBuilder webcontent=new StringBuilder();
	public boolean canscroll=false;
	public boolean change=false;
	public float x1=0;
	public float x2=0;
		
	
	public int webviewtool_y;
	
	public ContentShowView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.htmlshow, this);
	}

	public void init(BaseActivity con,ActionItem nav,ContentShowInfo contentshowinfo){
		context=con;
		ai=nav;
		this.contentshowInfo= contentshowinfo;
		NavID="";
		url=nav.sourceId;
		
		back=(ImageView)findViewById(R.id.back);
		forward=(ImageView)findViewById(R.id.forward);
		menu=(ImageView)findViewById(R.id.menu);
		refresh=(ImageView)findViewById(R.id.refresh);
		goback=(ImageView)findViewById(R.id.goback);
		share=(ImageView)findViewById(R.id.share);
		toolbar=(LinearLayout)findViewById(R.id.toolbar);
		if(nav.mode==1){
			toolbar.setVisibility(View.GONE);
		}
		
		webView=(WebView)findViewById(R.id.contentwebview);	
		
		
		
		screenHeight=context.screenHeight-150;
		// screenwidth is sent as LimitWidth to the image service, so the 40-pixel margin keeps
		// server-scaled images inside the page.
		screenwidth=context.screenWidth-40;
		p=context.getSharedPreferences("htmlshow",
				Context.MODE_PRIVATE);
		
		if(screenwidth==0){
			screenwidth=280;
		}
		
		
		  ////// listener ///////////
		webView.setOnTouchListener(new ContentTouchListener(this,nav));
		back.setOnClickListener(new BackClickListener2(this));
		forward.setOnClickListener(new ForwardClickListener2(this));
		share.setOnClickListener(new ShareClickListener2(this,nav,contentshowinfo));
		refresh.setOnClickListener(new RefreshClickListener3(this));
		goback.setOnTouchListener(new ContentTouchListener2(this));
		menu.setOnTouchListener(new ToolbarTouchListener(this,nav));
		context.setMenuListener(new ContentMenuHelper(this));
		
		webView.setBackgroundColor(Color.WHITE);
		
		webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSaveFormData(false);
		webView.getSettings().setSavePassword(false);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.requestFocus(View.FOCUS_DOWN);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);		
		// Pages can call Java through the object named zhuievent, which is given the API address
		// as its base.
		webView.addJavascriptInterface(new JavascriptInterface(context, webView, UrlHelper.getAPIAddress(context, "")), "zhuievent");
		webView.setWebChromeClient(new FileChooserChromeClient2(this,new WebChromeClient()));
		webView.setDownloadListener(new DownloadPromptListener(this));
		
		webView.setWebViewClient(new ContentWebViewClient(this,contentshowinfo));
		// The loading dialog is shown before any content arrives.
		progressDialog= LoadingDialog.showLoading(context);
		
		// Runs after the WebView clients are set, so both load paths go through
		// ContentWebViewClient.
		UpdateUI();
		
		context.setResumeListener(new ContentRefreshCallback(this));
		context.setResultListener(new ReloadCallback(this));
		
	}
	
	public final void UpdateUI(){
		// Every call records the current url as a history entry. IsFirstPage is true only for the
		// first entry this view creates.
		historyback.push(new TextOption(url,IsFirstPage,false));
		IsFirstPage=false;
		IsOrgURL=false;

		// With no info, UpdateUI does nothing beyond the history push.
		if (contentshowInfo!=null)
		{
			CanRefresh=contentshowInfo.canRefresh;
			OrgURL=contentshowInfo.url;
			boolean hasHeader=false;
			
			// Title, subtitle and source each add one centered line, and any of them adds a 20px
			// spacer under the header block.
			if(!contentshowInfo.title.equals("")){
				contentshowInfo.header=contentshowInfo.title;
				hasHeader=true;
				webcontent.append("<div style=\"text-align:center;font-size:larger;color:#000000;font-weight:bold\">"+contentshowInfo.title+"</div>");
			}
						
			if(!contentshowInfo.subtitle.equals("")){
				hasHeader=true;
				webcontent.append("<div style=\"text-align:center;font-size:small;color:#cccccc;margin-top:10px;\">"+contentshowInfo.subtitle
						+"</div>");
			}
			if(!contentshowInfo.source.equals("")){
				hasHeader=true;
				webcontent.append("<div style=\"text-align:center;font-size:small;color:#cccccc;\">"+context.getString(R.string.source)
						+":"+contentshowInfo.source+"</div>");
			}
			if(hasHeader==true){
				webcontent.append("<div style='height:20px;'></div>");
			}
			
			if(!contentshowInfo.html.equals("")){
				IsOrgHtml=true;
			}
			
			// Pages built from elements get an ActionItem with mode 101 at the front of the items
			// list before setHtmlPage sees it.
			if(IsOrgHtml==false)
			{
				ActionItem action=new ActionItem();
				action.mode=101;
				contentshowInfo.items.add(0, action);
			}
			
			context.setHtmlPage(contentshowInfo);
			
			webUrl=contentshowInfo.url;
			
			if(!contentshowInfo.html.equals("")){
				// This local OrgURL shadows the field, so the field keeps the unmodified url. An
				// empty url falls back to the API address, so relative references in the raw HTML
				// resolve against it.
				String OrgURL=contentshowInfo.url;
				if(OrgURL.equals("")){
					OrgURL=UrlHelper.getAPIAddress(context, "");
				}
				webView.getSettings().setSupportZoom(false);
				webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
				webView.getSettings().setSupportMultipleWindows(false);
				webView.getSettings().setUseWideViewPort(false);
				webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
				// Raw HTML pages start with network images blocked.
				webView.getSettings().setBlockNetworkImage(true);

				webView.loadDataWithBaseURL(OrgURL, contentshowInfo.html, "text/html", "utf-8", "");
				IsOrgHtml=true;
				loading=false;
			}else{	
				Refresh="";
				webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
				webView.getSettings().setUseWideViewPort(false);
				
				ArrayList<ContentElement> elements=contentshowInfo.elements;
				
				// Each element becomes a div (block) or span, with optional color, background and
				// bold. The type then picks the body, usually an anchor whose href has a custom
				// scheme prefix such as link:, nav:, img: or down: followed by the element's link.
				// Text turns CRLF into <br/> and spaces into &nbsp;, so "a b\r\nc" becomes
				// "a&nbsp;b<br/>c". A type with no case emits only the empty wrapper.
				for(int i=0,size=elements.size();i<size;i++){
					ContentElement w=elements.get(i);
					if(w.block==true){
						webcontent.append("<div style=\"");
					}else{
						webcontent.append("<span style=\"");
					}
					if(!w.color.equals("")){
						webcontent.append("color:"+w.color+";");
					}
					if(!w.backgroundColor.equals("")){
						webcontent.append("background-color:"+w.backgroundColor+";");
					}
					webcontent.append("\">");
					
					if(w.bold==true){
						webcontent.append("<strong>");
					}
					
					switch(w.type){
					// Types -5, -4 and 8 emit nothing inside the wrapper when link is empty. A
					// direct imageUrl is used as-is, without the resizing service.
					case -5:
						if(w.link.equals("")==false){
							webcontent.append("<a href=\"actionitem:"+w.link+"\">");
							if(w.imageUrl.equals("")==false){
								webcontent.append("<img src=\""+w.imageUrl+"\"/> </a>");
							}else{
								webcontent.append(w.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")+"</a>");	
							}
						}
						break;
					case -4:
						if(w.link.equals("")==false){
							webcontent.append("<a href=\"actionitems:"+w.link+"\">");
							if(w.imageUrl.equals("")==false){
								webcontent.append("<img src=\""+w.imageUrl+"\"/> </a>");
							}else{
								webcontent.append(w.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")+"</a>");	
							}
						}
						break;
					case -3:
						// Type -3 centers its anchor, and its image goes through ImageShow.ashx
						// limited to screenwidth.
						webcontent.append("<center><a href=\"action:"+w.link+"\">");
						if(w.imageUrl.equals("")==false){
							webcontent.append("<img src=\""+UrlHelper.getImageAddress(context)+"/utility/ImageShow.ashx?LimitWidth="+screenwidth+"&U="+w.imageUrl+ UrlHelper.getCommonParams(context) +"\"/> ");	
						}else{
							webcontent.append(w.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;"));	
						}
						webcontent.append("</a></center>");
						break;
					case -2:
						webcontent.append("<hr style=\"border:1px solid black\"/>");
						break;
					case -1:
						webcontent.append("<a href=\"nav:"+w.navId+"\">"+w.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")+"</a>");
						break;
					case 0:
						webcontent.append(w.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;"));
						break;
					case 1:
						webcontent.append("<a href=\"link:"+w.link+"\">"+w.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")+"</a>");
						break;
					case 2:
						// When ShowImg is 0, a bracketed placeholder word replaces the image. The
						// setting defaults to 1, which shows images.
						boolean showImg=p.getInt("ShowImg", 1)==1;
						String img=w.imageUrl;
						if(showImg==true){
							webcontent.append("<a href=\"img:"+w.imageUrl+"\"><img src=\""+UrlHelper.getImageAddress(context)+"/utility/ImageShow.ashx?LimitWidth="+screenwidth+"&U="+img+UrlHelper.getCommonParams(context)+"\"/></a>");
						}else{
							webcontent.append("<a href=\"img:"+w.imageUrl+"\">【"+context.getString(R.string.img)+"】</a>");
						}
						break;
					case 3:
						showImg=p.getInt("ShowImg", 1)==1;
						img=w.imageUrl;
						webcontent.append("<a href=\"link:"+w.link+"\">");
						if(showImg==true){
							webcontent.append("<img src=\""+UrlHelper.getImageAddress(context)+"/utility/ImageShow.ashx?LimitWidth="+screenwidth+"&U="+img+UrlHelper.getCommonParams(context)+"\"/> ");
						}else{
							webcontent.append("【"+context.getString(R.string.img)+"】");
						}
						webcontent.append("</a>");
						
						break;
					case 4:
						webcontent.append("<a href=\"link:"+w.link+"\">【"+context.getString(R.string.inlinepage)+"】</a>");
						break;
					case 5:
						// Types 5 and 7 both use the down: scheme; only type 5 adds a line break
						// after the link.
						webcontent.append("<a href=\"down:"+w.link+"\">"+w.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")+"</a><br />");
						break;
					case 6:
						webcontent.append("<a href=\"video:"+w.link+"\">"+w.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")+"</a>");
						break;
					case 7:
						webcontent.append("<a href=\"down:"+w.link+"\">"+w.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")+"</a>");
						break;
					case 8:
						if(w.link.equals("")==false){
							webcontent.append("<a href=\"innerurl:"+w.link+"\">");
							if(w.imageUrl.equals("")==false){
								webcontent.append("<img src=\""+w.imageUrl+"\"/> </a>");
							}else{
								webcontent.append(w.text.replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;")+"</a>");	
							}
						}
						break;						
					}
					if(w.bold==true){
						webcontent.append("</strong>");
					}
					
					if(w.block==true){
						webcontent.append("</div>");
					}else{
						webcontent.append("</span>");
					}
				}
				
				// Loading is posted to mHandler instead of being done inline.
				mHandler.post(new LoadHtmlRunnable(this));
			}
			
			
			
		}
	}
	/**
	 * The single runnable that back, forward and refresh each start on a new Thread to refetch
	 * element-built content.
	 */
	public Runnable loadContent = new LoadContentRunnable(this);
	
	/**
	 * The list holds each action title, then "retry" if the result failed, then "close". For
	 * example, two actions and success=false give four items: action0, action1, retry, close.
	 */
	public void GetActionDialog(Context context2,StatusResult result){
		int itemCount=result.actions.size()+1;
		if(result.success==false){
			itemCount+=1;
		}
		CharSequence[] items = new CharSequence[itemCount];
		for(int i=0;i<result.actions.size();i++){
			items[i]=result.actions.get(i).title;
		}
		if(result.success==false){
			items[items.length-2]=context2.getString(R.string.retry);
		}
		items[items.length-1]=context2.getString(R.string.close);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context2);
		builder.setTitle(context2.getString(R.string.prompt)+":"+result.message);
		builder.setIcon(R.drawable.icon32x32);
		builder.setItems(items, new ActionItemClickListener(this,result,context2,items));
		try{
		// The dialog is shown through mHandler, and any exception thrown while posting is
		// swallowed.
		mHandler.post(new ShowDialogRunnable(this,builder));
		
		}catch(Exception e){
			// ignored
		}

	}
	
	/*
	 * Get the HTML to be loaded
	 */
	public final String getHtml() {
		// 背景和前景色
		String bgc = "#ffffff";
		String frgc = "#000000";
		String size="medium";
		
		// The saved txtSize style maps to a CSS keyword. A missing value defaults to Small, giving
		// "small", and an unknown style gives "medium".
		int ttsize = context.getSharedPreferences("htmlshow",
				Context.MODE_PRIVATE).getInt("txtSize", android.R.style.TextAppearance_Small);
		
		switch(ttsize){
		case android.R.style.TextAppearance_Large:
			size="large";
			break;
			
		case android.R.style.TextAppearance_Medium:
			size="medium";
			break;
		case android.R.style.TextAppearance_Small:
			size="small";
			break;
		default:
			size="medium";
		}

		if (NightMode) {
			bgc = "#000000";
			frgc = "#dddddd";
		}
		
		// Content sits in a centered 90%-wide div, and images are capped at the page width.
		String html = "<html><head><style>img{max-width:100%}</style>"
			+"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" />"
			+"<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=yes\"/>"
			+"</head>"
			+ "<body style=\";word-wrap:break-word; word-break:break-all;line-height:25px;background-color:"
				+ bgc
				+ ";color:"
				+ frgc
				+ ";font-size:"
				+ size
				+ "\"><div style='margin:0px auto;width:90%;'>"
				+ webcontent.toString()
				+ "</div>"
				+ "<br/>" 
				+"</body>"
				+"</html>";

		return html;
	}

	/**
	 * Does nothing until mMenu is set. Otherwise it rebuilds group 0 from scratch, so repeated
	 * calls never duplicate items.
	 */
	public void reloadMenu(boolean showOriginalOption) {
		if (mMenu != null) {
			mMenu.removeGroup(0);
			
			if(showOriginalOption){
				mMenu
					.add(0, 0, 0, R.string.originalpage)
					.setIcon(android.R.drawable.ic_menu_search)
					.setOnMenuItemClickListener(new OpenUrlMenuListener(this));
			}
			
			// Text size, optimization, image and night-mode items appear only for element-built
			// pages. Despite its indentation, the night-mode item is inside this block. Close (id
			// 4) is always added last.
			if(!IsOrgHtml){
				mMenu.add(0, 1, 0, context.getString(R.string.textsize))
					 .setIcon(android.R.drawable.ic_menu_edit)
					 .setOnMenuItemClickListener(new TextSizeMenuListener(this));
				
				SharedPreferences pref=context.getSharedPreferences("htmlshow",Context.MODE_PRIVATE);
				String menutitle;
				// Each toggle's title reflects the current preference: NoOptimize 0 shows the
				// optimizationmode_off label, and ShowImg 0 shows showpic_on.
				if(pref.getInt("NoOptimize", 0)==0){
					menutitle=context.getString(R.string.optimizationmode_off);
				}else{
					menutitle=context.getString(R.string.optimizationmode_on);
				}
				
				mMenu.add(0, 2, 0, menutitle)
					.setIcon(android.R.drawable.ic_menu_view)
					.setOnMenuItemClickListener(new ToggleOptimizeMenuListener(this));

				if(pref.getInt("ShowImg", 1)==0){
					menutitle=context.getString(R.string.showpic_on);
				}else{
					menutitle=context.getString(R.string.showpic_off);
				}
				mMenu.add(0, 3, 0, menutitle)
					.setIcon(android.R.drawable.ic_menu_mapmode)
					.setOnMenuItemClickListener(new ToggleImageMenuListener(this));
			
			if (pref.getBoolean("NightMode", false)) {
				menutitle = context.getString(R.string.daymode);
			} else {
				menutitle = context.getString(R.string.nightmode);
			}
			mMenu.add(0, 5, 0, menutitle).setIcon(R.drawable.toolbar_sun)
					.setOnMenuItemClickListener(new ToggleNightModeMenuListener(this));
			}
			mMenu
				.add(0, 4, 0, context.getString(R.string.close))
				.setIcon(android.R.drawable.ic_menu_close_clear_cancel)
				.setOnMenuItemClickListener(new CloseOptionsMenuListener(this));
		}
	}

	/**
	 * The dialog field must have been assigned before this is called.
	 */
	public void dismissDialog() {
		dialog.dismiss();
	}
	public void onConfigurationChanged(Configuration newConfig) {                                                  
		 super.onConfigurationChanged(newConfig);                                                                               
		 // no orientation-specific handling
		 if (this.getResources().getConfiguration().orientation                                                                 
		   == Configuration.ORIENTATION_LANDSCAPE) {                                                                             
		 }                                                                                                                      
		 else                                                                                                                  
		 if (this.getResources().getConfiguration().orientation                                                                 
		   == Configuration.ORIENTATION_PORTRAIT) {                                                                              
		 }                                                                                                                     
	 }
	 
	 /**
	  * The back stack needs at least two entries; otherwise peek fails after the pop. The popped
	  * entry goes onto the forward stack. If the new top is enabled, the WebView goes back. If
	  * not, that entry is also removed and the content is refetched.
	  */
	 public void back() {
			TextOption to=(TextOption)historyback.pop();
			historyforward.push(to);
			to=(TextOption)historyback.peek();
			url=to.text;
			if(to.enabled){
				IsOrgURL=true;
				webView.goBack();
			}else{
				IsOrgURL=false;
				CurrentPage=1;
				historyback.pop();
				new Thread(loadContent).start();
			}

			// The forward icon is enabled when more than one forward entry exists or the WebView
			// itself can go forward.
			if(historyforward.size()>1||webView.canGoForward()){
				forward.setImageResource(R.drawable.button_icon_browserforward);
			}else{
				forward.setImageResource(R.drawable.button_icon_browserforward_lock);
			}
		}
		
		public void forward() {
			// Does nothing unless the forward stack has at least two entries. This method never
			// updates the forward icon.
			if(historyforward.size()>1){
				TextOption to=(TextOption)historyforward.pop();
				historyback.push(to);
				url=to.text;
				if(to.enabled){
					IsOrgURL=true;
					webView.goForward();
				}else{
					IsOrgURL=false;
					CurrentPage=1;
					historyback.pop();
					new Thread(loadContent).start();
				}
			}
		}
		
		/**
		 * Reloads the top entry without popping it: an enabled entry uses WebView.reload, and any
		 * other entry refetches with Refresh set to "1".
		 */
		public void refresh() {
			if(historyback.size()>0){
				TextOption to=(TextOption)historyback.peek();
				if(to.enabled){
					IsOrgURL=true;
					webView.reload();
				}else{
					CurrentPage=1;
					Refresh="1";
					new Thread(loadContent).start();
				}
			}
		}
		
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean jump=false;
		// The Back key goes through back only when the WebView has history and the back stack has
		// an earlier page. Otherwise default handling applies.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()){			
			if(historyback.size()>1){
				back();
				jump=true;
			}else{
				jump=super.onKeyDown(keyCode, event);
			}
		}else{
			jump=super.onKeyDown(keyCode, event);
		}

		return jump;

	}

}
