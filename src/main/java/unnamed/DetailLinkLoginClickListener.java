/*
 * Opens the item's shop action via Navigator when clicked, but only while the network is
 * available; offline clicks are ignored without feedback.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class DetailLinkLoginClickListener implements View.OnClickListener {
	private WeShopDetailPageView detailView;

	public DetailLinkLoginClickListener(
			WeShopDetailPageView weShopDetailPageView) {
		detailView = weShopDetailPageView;
	}

	@Override
	public final void onClick(View main) {
		if (DensityUtil.isNetworkAvailable((Context) WeShopDetailPageView.getActivity(detailView))) {
			Navigator.startAction(WeShopDetailPageView.getActivity(detailView),
					WeShopDetailPageView.getPageInfo(detailView).itemInfo.shopAction,
					null);
		}
	}
}
