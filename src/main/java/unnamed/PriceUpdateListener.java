/*
 * Recomputes the displayed total price whenever the quantity changes.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class PriceUpdateListener implements ValueListener {
	private WeShopDetailPageView detailView;

	public PriceUpdateListener(WeShopDetailPageView shopDetailPageView) {
		detailView = shopDetailPageView;
	}

	@Override
	public final void onValueChanged(int value) {
		// The value argument is ignored; the quantity is read back from the range control and
		// multiplied by the unit price, so 3 at 12.5 shows the currency symbol followed by 37.50.
		WeShopDetailPageView.getPriceView(detailView)
				.setText(
						WeShopDetailPageView.getPageInfo(detailView).itemInfo.price.symbol
								+ String.format(
										"%.2f",
										WeShopDetailPageView.getQuantityRange(detailView)
												.getValue()
										* WeShopDetailPageView.getUnitPrice(detailView)));
	}
}
