/*
 * Completes the main activity's screen from its loaded content data. HTML or a module page is
 * shown in the web view or the module layout. Otherwise the items fill a grid or a list, depending
 * on displayMode. The bottom bar is then sized, and on first setup it gets its adapter and
 * optional background tasks. Finally content is marked ready and loading is cleared. It changes
 * views directly, so it must run on the UI thread.
 */
package unnamed;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.MyApplication;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.main;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MainInitTask implements Runnable{
	private main activity;
	
	public MainInitTask(main activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Records whether the HTML or module-page branch ran. The final step uses it to decide
		// whether the default background and footer views are shown.
		Boolean contentLoaded = false;
		// Non-empty HTML takes priority, and the module page is then ignored even if present. html
		// must not be null, since equals is called on it.
		if(!main.getContentData(activity).html.equals("") || (main.getContentData(activity).modulePage != null)){
			((TextView) activity.findViewById(R.id.launchtxt)).setText(R.string.loadingstring4);
			if(!main.getContentData(activity).html.equals("")){
				// The API address built with an empty host argument serves as the base URL for
				// resolving relative links in the HTML.
				main.getWebView(activity).loadDataWithBaseURL(UrlHelper.getAPIAddress(activity, ""), main.getContentData(activity).html, "text/html", "utf-8", "");
			}else{
				// A background color of 0 is treated as not set and leaves the scroll view's
				// background alone.
				if(main.getContentData(activity).modulePage.backgroundColor != 0)
					main.getScrollView(activity).setBackgroundColor(main.getContentData(activity).modulePage.backgroundColor);
				if(main.getContentData(activity).modulePage.backgroundImage != null && !main.getContentData(activity).modulePage.backgroundImage.equals(""))
					new TabColorTask(activity, main.getScrollView(activity), main.getContentData(activity).modulePage.backgroundImage).execute();
				ZhuiApi.printDebug("addModulePage           2");
				// The splash is hidden and the footer shown only when bind returns true. If bind
				// fails, contentLoaded still becomes true, so the final block is skipped and the
				// splash stays visible.
				if (main.getModulePageLayout(activity).bind(main.getContentData(activity).modulePage, null)){
					main.getScrollView(activity).setVisibility(View.VISIBLE);
					activity.findViewById(R.id.splash).setVisibility(View.GONE);
					activity.findViewById(R.id.logoview).setVisibility(View.GONE);
					activity.findViewById(R.id.footerList).setVisibility(View.VISIBLE);
					activity.findViewById(R.id.catall).setVisibility(View.VISIBLE);
					main.markContentReady(true);
					main.setLoadingContent(activity, false);
				}
			}
			
			contentLoaded = true;
		}else if(main.getContentData(activity).displayMode == 0) {
			ResultAdapter adapter = new ResultAdapter(activity, main.getItems(activity), R.layout.griditem,
					new String[] { "ItemImage", "ItemText" }, new int[] {R.id.ItemImage, R.id.ItemText });
			// Exactly one of the list and the grid is left visible, and both share
			// ItemClickListener3.
			main.getListView(activity).setVisibility(View.GONE);
			main.getGridView(activity).setVisibility(View.VISIBLE);
			main.getGridView(activity).setAdapter(adapter);
			main.getGridView(activity).setOnItemClickListener(new ItemClickListener3(activity));
		}else{
			ResultAdapter adapter = new ResultAdapter(activity, main.getItems(activity), R.layout.mainlistitem,
					new String[] { "ItemImage", "ItemText", "ItemComment" }, new int[] {R.id.listicon, R.id.title, R.id.summary });
			main.getGridView(activity).setVisibility(View.GONE);
			main.getListView(activity).setVisibility(View.VISIBLE);
			main.getListView(activity).setAdapter(adapter);
			main.getListView(activity).setOnItemClickListener(new ItemClickListener3(activity));
		}
		// The bottom bar gets one column per bottom item and is hidden when there are none.
		if(main.getBottomItems(activity).size() > 0){
			main.getBottomBar(activity).setNumColumns(main.getBottomItems(activity).size());
			
			Display display = activity.getWindowManager().getDefaultDisplay();
			int columnWidth = display.getWidth();
			columnWidth = columnWidth/main.getBottomItems(activity).size();
			DisplayMetrics dm = new DisplayMetrics();
			display.getMetrics(dm);
			// The final width depends only on pixel width. Up to 320 gives 60. Up to 480 gives
			// (width - 40) / 4, so 480 gives 110. Anything wider gives 120.
			if (dm.widthPixels <= 320) {
				columnWidth = 60;
			} else if (dm.widthPixels <= 480) {
				columnWidth = (dm.widthPixels - 40) / 4;
			} else {
				columnWidth = 120;
			}
			
			main.getBottomBar(activity).setColumnWidth(columnWidth);
			
			// The adapter and the background tasks are created only when no bottom adapter exists
			// yet. Later runs only reset the column count and width.
			if(main.getBottomAdapter(activity) == null){
				main.setBottomAdapter(activity, new GridAdapter(activity, activity, main.getBottomItems(activity)));
				main.getBottomBar(activity).setAdapter(main.getBottomAdapter(activity));
				main.getBottomBar(activity).setOnItemClickListener(new ItemClickListener3(activity));  
				if(main.isSpecialItem(activity)){
					// The cart count task is stored on main first and then fetched back through
					// getCartCountTask to be started.
					main.setCartCountTask(activity, new CartCountTask(activity, null, main.getBottomAdapter(activity)));

					if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
						// Android 3.0 及以上使用线程池并行执行任务
						main.getCartCountTask(activity).executeOnExecutor(new ThreadPoolExecutor(3, 100,
								0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()));
					else
						main.getCartCountTask(activity).execute();
				}
				
				// 底部导航栏初始化登录判断
				if(!MyApplication.loggedIn){
					// The login check runs only while MyApplication.loggedIn is false, and it is
					// launched the same SDK-dependent way as the cart task.
					main.setLoginCheckTask(activity, new LoginCheckTask(activity));
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
						// Android 3.0 及以上使用线程池并行执行任务
						main.getLoginCheckTask(activity).executeOnExecutor(new ThreadPoolExecutor(3, 100, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()));
					else main.getLoginCheckTask(activity).execute();
				}
			}
		}else{
			main.getBottomBar(activity).setVisibility(View.GONE);
		}
		// Without HTML or module content, the main background is applied and the splash is
		// replaced by the footer and catalog views.
		if(!contentLoaded){
			activity.findViewById(R.id.mainlayout).setBackgroundResource(R.drawable.mainbg);
			activity.findViewById(R.id.splash).setVisibility(View.GONE);
			activity.findViewById(R.id.footerList).setVisibility(View.VISIBLE);
			activity.findViewById(R.id.catall).setVisibility(View.VISIBLE);
		}
		// Runs on every path, so content is marked ready even when bind returned false.
		main.markContentReady(true);
		main.setLoadingContent(activity, false);
	}
	
}
