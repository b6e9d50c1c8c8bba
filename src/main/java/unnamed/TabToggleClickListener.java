/*
 * Click handler with two modes, chosen by isActive on the detail page. When active, it shows the
 * parameter container, rotates the expand icon 180 degrees, and starts ExpandAnimTask with the
 * container's height and 15. Otherwise, if the network is available, it starts action type 230
 * with the item, SKU and quantity as a query string.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class TabToggleClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;

	public TabToggleClickListener(WeShopDetailPageView pageView) {
		super();

		view = pageView;
	}

	public final void onClick(View v) {
		if (WeShopDetailPageView.isActive(view)) {
			WeShopDetailPageView.getParamContainer(view).setVisibility(View.VISIBLE);

			// setRotation exists only from API 11, so older devices skip the rotation.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				WeShopDetailPageView.getExpandIcon(view).setRotation(180.0F);
			}

			new ExpandAnimTask(view).execute(Integer
					.valueOf(Math.abs(WeShopDetailPageView.getParamContainer(view).getHeight())), Integer
					.valueOf(15));
		} else {
			if (DensityUtil.isNetworkAvailable(WeShopDetailPageView.getActivity(view))) {
				// For example, item 12, SKU 3 and quantity 2 give ?ItemID=12&SkuID=3&BuyCount=2.
				String query = "?ItemID=" + WeShopDetailPageView.getGoodsId(view) + "&SkuID="
						+ WeShopDetailPageView.getSkuId(view) + "&BuyCount="
						+ WeShopDetailPageView.getQuantityRange(view).getValue();

				ActionItem action = new ActionItem();
				action.actionType = 230;
				action.actionParam = query;

				Navigator.startAction(WeShopDetailPageView.getActivity(view), action, null);
			}
		}
	}
}
