/*
 * Switches the detail page to tab 1 when its view is clicked; tab 0 is selected elsewhere after a
 * comment is posted.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class DetailTabFirstClickListener implements View.OnClickListener {
	private WeShopDetailPageView detailView;

	public DetailTabFirstClickListener(WeShopDetailPageView weShopDetailPageView) {
		detailView = weShopDetailPageView;
	}

	@Override
	public final void onClick(View v) {
		detailView.setTab(1);
	}
}
