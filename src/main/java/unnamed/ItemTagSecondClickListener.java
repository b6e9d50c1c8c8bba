/*
 * Opens the action of the second related item via Navigator when clicked; relatedItems must hold
 * at least two entries or get(1) throws.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class ItemTagSecondClickListener implements View.OnClickListener {
	private WeShopDetailPageView detailView;

	public ItemTagSecondClickListener(WeShopDetailPageView weShopDetailPageView) {
		detailView = weShopDetailPageView;
	}

	@Override
	public final void onClick(View view) {
		Navigator.startAction(
				WeShopDetailPageView.getActivity(detailView),
				WeShopDetailPageView.getPageInfo(detailView).relatedItems.get(1).actionItem,
				null);
	}
}
