/*
 * Switches the detail page to tab 2 when its view is clicked, through the same setTab call the
 * other tab listeners use.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class DetailTabSecondClickListener implements View.OnClickListener {
	private WeShopDetailPageView detailView;

	public DetailTabSecondClickListener(
			WeShopDetailPageView weShopDetailPageView) {
		detailView = weShopDetailPageView;
	}

	@Override
	public final void onClick(View v) {
		detailView.setTab(2);
	}
}
