/*
 * Reloads the current page of the InnerWebView's web view each time the attached control is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.InnerWebView;

public final class ReloadClickListener2 implements View.OnClickListener { 
	private InnerWebView view;
	
	public ReloadClickListener2(InnerWebView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		view.webView.reload();
	}
}
