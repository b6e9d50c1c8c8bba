/*
 * Applies a freight result fetched after the receiver changed, on the handler's thread. On success
 * it fills the price details and then updates the stored shipping fee and discount, and the
 * displayed total. On failure it shows the server's message.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;

final class RefreshPriceResultRunnable implements Runnable
{
  private RefreshPriceTask owner;
  private OrderFreight result;

  RefreshPriceResultRunnable(RefreshPriceTask owner, OrderFreight result)
  {
    this.owner = owner;
    this.result = result;
  }

  @Override
  public final void run()
  {
    if (this.result.statusInfo.success)
    {
      WeShopOrderSubmitView.fillPriceDetails(this.owner.owner.view, this.result);
      // The fee is replaced only when the status is positive and a non-empty amount is present;
      // otherwise the stored fee and total stay as they were.
      if ((this.result.freight.status > 0) && (this.result.freight.cost != null) && (this.result.freight.cost.amount != null) && (!this.result.freight.cost.amount.equals("")))
      {
        // The old fee must be passed to reduceTotal before setShippingFee overwrites it, because
        // afterwards only the new fee can be read back and passed to addToTotal.
        WeShopOrderSubmitView.reduceTotal(this.owner.owner.view, WeShopOrderSubmitView.getShippingFee(this.owner.owner.view));
        WeShopOrderSubmitView.setShippingFee(this.owner.owner.view, Double.parseDouble(this.result.freight.cost.amount));
        WeShopOrderSubmitView.addToTotal(this.owner.owner.view, WeShopOrderSubmitView.getShippingFee(this.owner.owner.view));
        // The total is formatted to two decimals after the currency symbol: 42.5 shows as 42.50.
        WeShopOrderSubmitView.getTotalView(this.owner.owner.view).setText(WeShopOrderSubmitView.getCurrencySymbol(this.owner.owner.view) + String.format("%.2f", new Object[] { Double.valueOf(WeShopOrderSubmitView.getTotal(this.owner.owner.view)) }));
      }
      // The discount step runs only when discount info with a non-empty amount is present;
      // otherwise the stored discount is left unchanged.
      if ((this.result.discountInfo != null) && (this.result.discountInfo.discountFee != null) && (this.result.discountInfo.discountFee.amount != null) && (!this.result.discountInfo.discountFee.amount.equals("")))
      {
        WeShopOrderSubmitView.reduceTotal(this.owner.owner.view, WeShopOrderSubmitView.getDiscount(this.owner.owner.view));
        WeShopOrderSubmitView.setDiscount(this.owner.owner.view, Double.parseDouble(this.result.discountInfo.discountFee.amount));
        WeShopOrderSubmitView.addToTotal(this.owner.owner.view, WeShopOrderSubmitView.getDiscount(this.owner.owner.view));
        WeShopOrderSubmitView.getTotalView(this.owner.owner.view).setText(WeShopOrderSubmitView.getCurrencySymbol(this.owner.owner.view) + String.format("%.2f", new Object[] { Double.valueOf(WeShopOrderSubmitView.getTotal(this.owner.owner.view)) }));
      }
    }
    else
    {
      // A failed status leaves the stored fee, discount and total untouched and only shows the
      // message.
      WeShopOrderSubmitView.showMessageDialog(this.owner.owner.view, WeShopOrderSubmitView.getActivity(this.owner.owner.view), this.result.statusInfo.message);
    }
  }
}
