/*
 * Moves the InnerWebView's web view back one page and updates the forward icon. If there is no
 * page behind, it closes the activity instead.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.InnerWebView;

public final class BackNavigationClickListener implements View.OnClickListener { 
	private InnerWebView view;
	
	public BackNavigationClickListener(InnerWebView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		if (view.webView.canGoBack()) {
			view.webView.goBack();
			// The forward icon shows as unlocked if the view's own forward list has more than one
			// entry or the web view itself can go forward.
			if(view.historyforward.size()>1||view.webView.canGoForward()) {
				view.forward.setImageResource(R.drawable.button_icon_browserforward);
			}
			else {
				view.forward.setImageResource(R.drawable.button_icon_browserforward_lock);
			}
		} else {
			view.context.finish();
		}
	}
}
