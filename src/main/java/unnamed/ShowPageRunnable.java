/*
 * Runnable that applies the loaded module page to the activity's UI. It sets a non-zero background
 * colour on the scroll view, starts a TabColorTask for a non-empty background image and then binds
 * the page into the module layout. Only when bind returns true does it reveal the scroll view,
 * hide the splash and logo, show the footer and category button, mark the content ready and clear
 * the loading flag. Because it touches views, it must run on the UI thread.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.main;

public final class ShowPageRunnable implements Runnable {
	private main activity;
	
	public ShowPageRunnable(main activity){
		this.activity = activity;
	}

    @Override
    public final void run() {
		// A colour int of 0, which is fully transparent, counts as unset and is skipped.
		if (main.getContentData(activity).modulePage.backgroundColor != 0) {
			// apply background color
			main.getScrollView(activity).setBackgroundColor(main.getContentData(activity).modulePage.backgroundColor);
		}

		// Both null and "" mean no image; the image loads asynchronously while binding goes on.
		if (main.getContentData(activity).modulePage.backgroundImage != null
				&& !main.getContentData(activity).modulePage.backgroundImage
						.equals("")) {
			// add to download
			new TabColorTask(activity,main.getScrollView(activity),
					main.getContentData(activity).modulePage.backgroundImage)
					.execute();
		}

		// add module layout now
    	ZhuiApi.printDebug("addModulePage          1");
		// When bind returns false nothing is revealed and the loading flag stays set.
		if (main.getModulePageLayout(activity).bind(main.getContentData(activity).modulePage, null)) {
			main.getScrollView(activity).setVisibility(View.VISIBLE);
			activity.findViewById(R.id.splash).setVisibility(View.GONE);

			// 编译完毕，隐藏LOGO
			activity.findViewById(R.id.logoview).setVisibility(View.GONE);
			activity.findViewById(R.id.footerList).setVisibility(View.VISIBLE);

			// display cat button
			activity.findViewById(R.id.catall).setVisibility(View.VISIBLE);

			// finish loading content
			main.markContentReady(true);
			main.setLoadingContent(activity, false);
		}
    }
}
