/*
 * Requests a freight calculation on a background thread after a new receiver city is chosen, and
 * posts the result to the order view's handler as a RefreshPriceResultRunnable.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;

final class RefreshPriceTask implements Runnable
{
  final ReceiverSelectedListener owner;
  RefreshPriceTask(ReceiverSelectedListener receiverSelectedListener)
  {
		owner = receiverSelectedListener;
	}
	
	@Override
	public final void run()
	{
		try
		{
			// It uses the committed initBuyCount rather than the dialog's pending selection,
			// together with the new address id.
			OrderFreight result = ZhuiApi.getYunfeiCalculator(WeShopOrderSubmitView.getActivity(owner.view), WeShopOrderSubmitView.getShopItem(owner.view).itemId, WeShopOrderSubmitView.getShopItem(owner.view).initBuyCount, WeShopOrderSubmitView.getAddressId(owner.view), WeShopOrderSubmitView.getShopItem(owner.view).skuId);
			WeShopOrderSubmitView.getHandler(owner.view).post(new RefreshPriceResultRunnable(this, result));
		}
		catch (Exception e)
		{
			// On an exception nothing is posted, so the displayed price stays as it was.
			e.printStackTrace();
		}
	}
}
