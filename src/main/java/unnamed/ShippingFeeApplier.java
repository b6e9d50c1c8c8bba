/*
 * Applies a shipping fee reply to the order cart on the UI thread, after ShippingFeeFetcher has
 * fetched it. On success it rewrites the label and value of the first row of each seller group
 * from that seller's freight entry and refreshes the adapter. It then swaps the old shipping total
 * in the goods total for the new one and shows the updated total. On failure it shows the reply's
 * message in a dialog.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopOrderCartView;

import java.util.ArrayList;

final class ShippingFeeApplier implements Runnable {
    private ShippingFeeFetcher fetcher;
    private CartResponse shippingResponse;

    ShippingFeeApplier(ShippingFeeFetcher fetcher, CartResponse shippingResponse) {
        this.fetcher = fetcher;
        this.shippingResponse = shippingResponse;
    }

    @Override
    public final void run() {
        if (this.shippingResponse.statusInfo.success) {
            for (int i = 0; i < this.fetcher.listener.view.childRows.size(); i++) {
                // The first row of each child-row group carries the seller id as its groupId and
                // is matched against every seller in the reply.
                CartGroupItem groupItem = (CartGroupItem) ((ArrayList) this.fetcher.listener.view.childRows.get(i)).get(0);
                for (int j = 0; j < this.shippingResponse.cartItemSellerList.size(); j++) {
                    if (groupItem.groupId == ((SellerShipping) this.shippingResponse.cartItemSellerList.get(j)).sellerUid) {
                        // Freight status -1 or 0 shows the shipping price text as the label and
                        // the condition as the value. Status 1 shows the condition as the label
                        // and the formatted cost as the value. Any other status leaves the row
                        // unchanged.
                        switch (((SellerShipping) this.shippingResponse.cartItemSellerList.get(j)).yunfei.status) {
                            case -1:
                            case 0:
                                groupItem.label = WeShopOrderCartView.getActivity(this.fetcher.listener.view).getResources()
                                        .getString(com.mivaro.tejia.client2668033.R.string.shippingprice);
                                groupItem.value = ((SellerShipping) this.shippingResponse.cartItemSellerList.get(j)).yunfei.condition;
                                break;
                            case 1:
                                groupItem.label = ((SellerShipping) this.shippingResponse.cartItemSellerList.get(j)).yunfei.condition;
                                groupItem.value = ((SellerShipping) this.shippingResponse.cartItemSellerList.get(j)).yunfei.cost.format();
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
            this.fetcher.listener.adapter.notifyDataSetChanged();
            // The previous shipping total is taken out before the new costs are added, so repeated
            // address changes do not stack fees. For example, goods of 100 with old shipping of 10
            // drop to 90, then costs of 5 and 8 bring the total to 103 and the stored shipping
            // total to 13.
            WeShopOrderCartView.decreaseGoodsTotal(this.fetcher.listener.view, WeShopOrderCartView.getShippingTotal(this.fetcher.listener.view));
            double shippingTotal = 0;
            for (int i = 0; i < this.shippingResponse.cartItemSellerList.size(); i++) {
                Freight freight = ((SellerShipping) this.shippingResponse.cartItemSellerList.get(i)).yunfei;
                // Only freight with a positive status and a non-empty cost amount is added; all
                // other freight counts as zero.
                if (freight.status > 0 && freight.cost != null && freight.cost.amount != null && !freight.cost.amount.equals("")) {
                    WeShopOrderCartView.increaseGoodsTotal(this.fetcher.listener.view, Double.parseDouble(freight.cost.amount));
                    shippingTotal += Double.parseDouble(freight.cost.amount);
                }
            }
            WeShopOrderCartView.setShippingTotal(this.fetcher.listener.view, shippingTotal);
            WeShopOrderCartView.getTotalPriceView(this.fetcher.listener.view)
                    .setText(WeShopOrderCartView.getCurrencySymbol(this.fetcher.listener.view)
                    + String.format("%.2f", Double.valueOf(WeShopOrderCartView.getGoodsTotal(this.fetcher.listener.view))));
        } else {
            WeShopOrderCartView.showDialog(this.fetcher.listener.view, WeShopOrderCartView.getActivity(this.fetcher.listener.view), this.shippingResponse.statusInfo.message);
        }
    }
}
