/*
 * Applies a freight result for a newly confirmed quantity on the handler's thread. It stores the
 * fee and discount, using zero when either is missing. If the count-changed flag is set, it
 * recomputes and shows the total and commits the count as the item's buy count. A failed status
 * only shows the server's message.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;

final class UpdatePriceResultRunnable implements Runnable
{
  private UpdatePriceTask owner;
  private OrderFreight result;

  UpdatePriceResultRunnable(UpdatePriceTask owner, OrderFreight result)
  {
    this.owner = owner;
    this.result = result;
  }

  @Override
  public final void run()
  {
    if (this.result.statusInfo.success)
    {
      WeShopOrderSubmitView.fillPriceDetails(this.owner.owner.owner.view, this.result);
      // A fee is used only when the status is positive and a non-empty amount is present;
      // otherwise it becomes 0.0, so a stale fee does not remain.
      if ((this.result.freight.status > 0) && (this.result.freight.cost != null) && (this.result.freight.cost.amount != null) && (!this.result.freight.cost.amount.equals("")))
        WeShopOrderSubmitView.setShippingFee(this.owner.owner.owner.view, Double.parseDouble(this.result.freight.cost.amount));
      else
        WeShopOrderSubmitView.setShippingFee(this.owner.owner.owner.view, 0.0D);
      // A missing discount likewise becomes 0.0.
      if ((this.result.discountInfo != null) && (this.result.discountInfo.discountFee != null) && (this.result.discountInfo.discountFee.amount != null) && (!this.result.discountInfo.discountFee.amount.equals("")))
        WeShopOrderSubmitView.setDiscount(this.owner.owner.owner.view, Double.parseDouble(this.result.discountInfo.discountFee.amount));
      else
        WeShopOrderSubmitView.setDiscount(this.owner.owner.owner.view, 0.0D);
      if (WeShopOrderSubmitView.hasAddress(this.owner.owner.owner.view))
      {
        // Clearing the flag means the total is recomputed only once for each count change.
        WeShopOrderSubmitView.setHasAddress(this.owner.owner.owner.view, false);
        // The total is the unit price times the selected count, minus the discount, plus the fee.
        // For example, a price of "12.50", a count of 3, a discount of 5 and a fee of 8 give 37.5
        // - 5 + 8 = 40.5, shown as 40.50.
        WeShopOrderSubmitView.setTotal(this.owner.owner.owner.view, Double.parseDouble(WeShopOrderSubmitView.getShopItem(this.owner.owner.owner.view).price.amount) * WeShopOrderSubmitView.getSelectedPosition(this.owner.owner.owner.view) - WeShopOrderSubmitView.getDiscount(this.owner.owner.owner.view) + WeShopOrderSubmitView.getShippingFee(this.owner.owner.owner.view));
        WeShopOrderSubmitView.getTotalView(this.owner.owner.owner.view).setText(WeShopOrderSubmitView.getCurrencySymbol(this.owner.owner.owner.view) + String.format("%.2f", new Object[] { Double.valueOf(WeShopOrderSubmitView.getTotal(this.owner.owner.owner.view)) }));
        // Committing the selection here is what later makes RefreshPriceTask and SubmitOrderTask
        // use the new count.
        WeShopOrderSubmitView.getShopItem(this.owner.owner.owner.view).initBuyCount = WeShopOrderSubmitView.getSelectedPosition(this.owner.owner.owner.view);
        WeShopOrderSubmitView.getNumView(this.owner.owner.owner.view).setText(WeShopOrderSubmitView.getSelectedPosition(this.owner.owner.owner.view) + "");
      }
    }
    else
    {
      // On failure the selection is not committed, so initBuyCount keeps its earlier value.
      WeShopOrderSubmitView.showMessageDialog(this.owner.owner.owner.view, WeShopOrderSubmitView.getActivity(this.owner.owner.owner.view), this.result.statusInfo.message);
    }
  }
}
