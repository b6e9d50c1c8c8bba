/*
 * Loads a content page whose request and view both depend on actionItem.uiControl, then either
 * opens BaseActivity with it or embeds the matching view into the container. loadHtmlPage picks
 * the API call and its arguments on the background thread and stores the ContentShowInfo in
 * htmlPage. onPostExecute reads that field and shows an error dialog for a null or failed result.
 * It dismisses the loading dialog opened by the constructor at its end. The extra params string is
 * appended straight after actionItem.actionParam in each request.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.LayoutRelative;
import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;
import com.mivaro.tejia.client2668033.view.ContentShowView;
import com.mivaro.tejia.client2668033.view.PersonDetailPageView;
import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

public final class HtmlPageLoadTask extends AsyncTask
{
	protected final Object doInBackground(Object[] params)
	{
		return loadHtmlPage();
	}
	
	protected final void onPostExecute(Object result)
	{
		ContentShowInfo htmlPage1 = (ContentShowInfo) result;
		
		if(htmlPage != null)
		{
			// A failure status shows the server message instead of a page.
			if(htmlPage.statusInfo.success)
			{
				// launchMode 0 starts the activity, 1 starts it for request code 60234, other
				// positive values build the intent without starting it, and negative values embed
				// a view.
				if(launchMode >= 0)
				{
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("HtmlPageInfo", htmlPage);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					intent.putExtra("InnerItem", innerItem);
					
					// keepHistory false keeps the new page off the back stack through
					// FLAG_ACTIVITY_NO_HISTORY.
					if(actionItem.keepHistory == false)
					{
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}
					
					if(launchMode == 0)
					{
						context.startActivity(intent);
					}
					else if(launchMode == 1)
					{
						((Activity) context).startActivityForResult(intent, 60234);
					}
				}
				else
				{
					// The same uiControl values used in loadHtmlPage choose the view here: 3, 301
					// and 2 each have their own detail view, and each view is bound with the
					// casted BaseActivity.
					switch(actionItem.uiControl)
					{
						case 3:
							WeiboDetailPageView weiboDetailPageView2 = new WeiboDetailPageView(context);
							weiboDetailPageView2.setLayoutParams(layoutParams);
							weiboDetailPageView2.bind(((BaseActivity) context), actionItem, htmlPage);
							container.addView(weiboDetailPageView2);
							break;
	
						case 301:
							PersonDetailPageView personDetailPageView = new PersonDetailPageView(context);
							personDetailPageView.setLayoutParams(layoutParams);
							personDetailPageView.bind(((BaseActivity) context), actionItem, htmlPage);
							container.addView(personDetailPageView);
							break;
						case 2:
							CommodityDetailPageView commodityDetailPageView = new CommodityDetailPageView(context);
							commodityDetailPageView.setLayoutParams(layoutParams);
							commodityDetailPageView.bind(((BaseActivity) context), actionItem, htmlPage);
							container.addView(commodityDetailPageView);
							break;
	
						// Case 0 falls through to default, so it and any unlisted value use
						// ContentShowView, which is set up with init rather than bind.
						case 0:
	
						default:
							ContentShowView contentShowView = new ContentShowView(context);
							contentShowView.setLayoutParams(layoutParams);
							contentShowView.init(((BaseActivity) context), actionItem, htmlPage);
							container.addView(contentShowView);
							break;
					}
				}
			}
			else
			{
				Navigator.showResultDialog(((Activity) context), htmlPage.statusInfo.message, htmlPage.statusInfo);
			}
		}
		else
		{
			Navigator.showResultDialog(((Activity) context), context.getString(R.string.errorstring6), null);
		}
		
		loadingDialog.dismiss();
		super.onPostExecute(htmlPage1);
	}

	private int launchMode;
	
	private Context context;
	private ActionItem actionItem;
	private ActionParams innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	
	private LoadingDialog loadingDialog;
	
	private Intent intent;
	private ContentShowInfo htmlPage;
	private String params;
	
	public HtmlPageLoadTask(Context context, ActionItem actionItem,String params,
            int launchMode, ActionParams innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
	{
		this.context = context;
		this.actionItem = actionItem;
		this.launchMode = launchMode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		this.params = params;
		loadingDialog = LoadingDialog.showLoading(context);
		loadingDialog.show();
	}
	
	private ContentShowInfo loadHtmlPage()
	{
		try
		{
			switch(actionItem.uiControl)
			{
				// 3 and 301 make the same extended request, with an empty source id, a fixed width
				// of 200 and a final true.
				case 3:
					htmlPage = ZhuiApi.getExtendedContentShow(context, actionItem.zid, actionItem.actionId,
	                        "", actionItem.actionParam+params, 1, 0, "", "", 200, actionItem, true);
					break;
	
				case 301:
					htmlPage = ZhuiApi.getExtendedContentShow(context, actionItem.zid, actionItem.actionId,
	                        "", actionItem.actionParam+params, 1, 0, "", "", 200, actionItem, true);
					break;
	
				// 2 uses the plain content call, but with the same fixed arguments as 3 and 301.
				case 2:
					htmlPage = ZhuiApi.getContentShow(context, actionItem.zid, actionItem.actionId,
	                        "", actionItem.actionParam+params, 1, 0, "", "", 200, actionItem, true);
					break;
	
				// Other values size the content to the screen and pass the real sourceId with a
				// final false.
				default:
					// Reading the display metrics casts context to Activity, so this branch needs
					// one.
					DisplayMetrics dm = new DisplayMetrics();
					((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm); 
					// A 40 pixel margin is taken off the width: a 720 pixel wide display gives
					// 680.
					int displayWidth = dm.widthPixels - 40;
						
					// A width of exactly 0 is replaced by 280.
					if(displayWidth == 0)
					{
						displayWidth = 280;
					}
					
					// The "NoOptimize" value from the private "htmlshow" preferences, 0 when
					// unset, goes where the other branches pass a fixed 0.
					int flagNoOptimize = context.getSharedPreferences("htmlshow",android.content.Context.MODE_PRIVATE).getInt("NoOptimize", 0);
					htmlPage = ZhuiApi.getContentShow(context, actionItem.zid, actionItem.actionId, actionItem.sourceId,
							actionItem.actionParam+params, 1, flagNoOptimize, "", "", displayWidth, actionItem, false);
					break;
			}
			
			return htmlPage;
		}
		catch (Exception e)
		{
			// On an exception htmlPage stays null and the generic error dialog follows.
			e.printStackTrace();
		}
		
		return htmlPage;
	}
}
