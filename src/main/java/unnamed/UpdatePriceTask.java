/*
 * Requests a freight calculation for the quantity chosen in the dialog on a background thread, and
 * posts the result to the handler as an UpdatePriceResultRunnable.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;

final class UpdatePriceTask implements Runnable
{
  final ConfirmCountClickListener owner;
  UpdatePriceTask(ConfirmCountClickListener confirmCountClickListener)
  {
		owner = confirmCountClickListener;
	}
	
	@Override
	public final void run()
	{
		try
		{
			// It sends the pending selectedPosition, not initBuyCount, because the new count is
			// committed only after a successful result.
			OrderFreight result = ZhuiApi.getYunfeiCalculator(WeShopOrderSubmitView.getActivity(owner.owner.view), WeShopOrderSubmitView.getShopItem(owner.owner.view).itemId, WeShopOrderSubmitView.getSelectedPosition(owner.owner.view), WeShopOrderSubmitView.getAddressId(owner.owner.view), WeShopOrderSubmitView.getShopItem(owner.owner.view).skuId);
			WeShopOrderSubmitView.getHandler(owner.owner.view).post(new UpdatePriceResultRunnable(this, result));
		}
		catch (Exception e)
		{
			// On an exception nothing is posted, so the pending count stays uncommitted.
			e.printStackTrace();
		}
	}
}
