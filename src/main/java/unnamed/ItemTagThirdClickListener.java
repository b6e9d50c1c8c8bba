/*
 * Opens the action of the third related item via Navigator when clicked; relatedItems must hold at
 * least three entries or get(2) throws.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class ItemTagThirdClickListener implements View.OnClickListener {
	private WeShopDetailPageView detailView;

	public ItemTagThirdClickListener(WeShopDetailPageView weShopDetailPageView) {
		detailView = weShopDetailPageView;
	}

	@Override
	public final void onClick(View view) {
		Navigator.startAction(
				WeShopDetailPageView.getActivity(detailView),
				WeShopDetailPageView.getPageInfo(detailView).relatedItems.get(2).actionItem,
				null);
	}
}
