/*
 * Sends the order to the server on a background thread and routes the result. On success it opens
 * either the payment screen or the order-done screen, chosen by the onlinePay flag. On a failure
 * status it posts the server's message to the handler, and on an exception it only hides the
 * progress view.
 */
package unnamed;

import android.content.Intent;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.WeShopPayActivity;
import com.mivaro.tejia.client2668033.view.WeShopOrderSubmitView;

import java.net.URLEncoder;

final class SubmitOrderTask implements Runnable
{
  final SubmitOrderClickListener listener;

  SubmitOrderTask(SubmitOrderClickListener listener)
  {
    this.listener = listener;
  }

  @Override
  public final void run()
  {
    try
    {
      // The buyer's note is copied into the view's message only when the edit field is not empty.
      if (!WeShopOrderSubmitView.getMessageEdit(this.listener.view).getText().equals(""))
        WeShopOrderSubmitView.setMessage2(this.listener.view, WeShopOrderSubmitView.getMessageEdit(this.listener.view).getText().toString());
      // Only the buyer comment is URL-encoded; the count, ids and other values are appended as
      // they are. For example, a count of 2 and an item id of 7 give
      // "...?BuyCount=2&ItemId=7&SkuId=...", then the common parameters.
      String url = UrlHelper.getAPIAddress(WeShopOrderSubmitView.getActivity(this.listener.view), "") + "/weshop/order/WsOrderSubmit." + UrlHelper.extension + "?BuyCount=" + WeShopOrderSubmitView.getShopItem(this.listener.view).initBuyCount + "&ItemId=" + WeShopOrderSubmitView.getShopItem(this.listener.view).itemId + "&SkuId=" + WeShopOrderSubmitView.getShopItem(this.listener.view).skuId + "&BuyComment=" + URLEncoder.encode(WeShopOrderSubmitView.getMessage(this.listener.view)) + "&ReceiverId=" + WeShopOrderSubmitView.getAddressId(this.listener.view) + "&OrderIdentity=" + WeShopOrderSubmitView.getOrder(this.listener.view).orderIdentity + "&deliver=" + WeShopOrderSubmitView.getNullText(this.listener.view) + UrlHelper.getCommonParams(WeShopOrderSubmitView.getActivity(this.listener.view));
      TradeSummary result = new TradeSummary(HttpClient.request(WeShopOrderSubmitView.getActivity(this.listener.view), url, 0, true, false));
      // The progress view is dismissed before the status is checked, so it is gone in both the
      // success and failure paths.
      WeShopOrderSubmitView.getImageLoader(this.listener.view).dismiss();
      if (result.statusInfo.success)
      {
        if (result.onlinePay)
        {
          Intent intent = new Intent(WeShopOrderSubmitView.getActivity(this.listener.view), WeShopPayActivity.class);
          // Both branches read the first shop in shopListWithItems; an empty list throws, and that
          // exception lands in the catch below.
          intent.putExtra("toUID", WeShopOrderSubmitView.getOrder(this.listener.view).shopListWithItems.get(0).shopUserId);
          intent.putExtra("TID", result.tid);
          // Both screens are opened with request code 60234, the same code that
          // ReceiverSelectedListener checks.
          WeShopOrderSubmitView.getActivity(this.listener.view).startActivityForResult(intent, 60234);
        }
        else
        {
          Intent intent = new Intent(WeShopOrderSubmitView.getActivity(this.listener.view), BaseActivity.class);
          ActionItem actionItem = new ActionItem();
          actionItem.actionType = 200003;
          intent.putExtra("buyok", true);
          intent.putExtra("toUID", WeShopOrderSubmitView.getOrder(this.listener.view).shopListWithItems.get(0).shopId);
          intent.putExtra("ActionItem", actionItem);
          WeShopOrderSubmitView.getActivity(this.listener.view).startActivityForResult(intent, 60234);
        }
      }
      else
        WeShopOrderSubmitView.getHandler(this.listener.view).post(new SubmitResultRunnable(this, result));
    }
    catch (Exception e)
    {
      // The progress view is dismissed again here because the exception may come before the
      // earlier dismiss runs.
      WeShopOrderSubmitView.getImageLoader(this.listener.view).dismiss();
      e.printStackTrace();
    }
  }
}
