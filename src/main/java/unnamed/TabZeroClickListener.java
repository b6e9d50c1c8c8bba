/*
 * Click handler that switches the detail page to tab 0 through setTab and holds no other state.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class TabZeroClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;

	public TabZeroClickListener(WeShopDetailPageView pageView) {
		super();

		view = pageView;
	}

	public final void onClick(View v) {
		view.setTab(0);
	}
}
