/*
 * Submits the cart order off the calling thread. It first appends each group's non-empty buyer
 * message to the view's deliver parameters. It then builds a WsOrderCartSubmit URL from the cart
 * ids, the encoded params and query, the receiver id and the order identity, and sends it through
 * HttpClient. The reply, parsed as PayInfo, picks the next step: WeShopPayActivity for online
 * payment, BaseActivity with action 200003 and buyok otherwise, or a failure dialog posted back to
 * the handler.
 */
package unnamed;

import android.content.Intent;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.WeShopPayActivity;
import com.mivaro.tejia.client2668033.view.WeShopOrderCartView;

import java.net.URLEncoder;

final class CartSubmitTask implements Runnable {
    final CartSubmitPostRunnable submitPost;

    CartSubmitTask(CartSubmitPostRunnable parent) {
        submitPost = parent;
    }

    @Override
    public final void run() {
        String url;
        try {
            // 买家留言列表补充在提交链接的参数中
            for (int i = 0; i < submitPost.submitClick.cartView.groupHolders.size(); i++) {
                // Empty messages are skipped; each kept one adds a pair such as
                // &sellerComment_12=hello for group id 12 with message hello.
                if (!((CartMessage) submitPost.submitClick.cartView.groupHolders.get(i)).message.equals("")) {
                    WeShopOrderCartView.appendDeliverParam(submitPost.submitClick.cartView,
                            "&sellerComment_"
                                    + ((CartMessage) submitPost.submitClick.cartView.groupHolders.get(i)).groupId
                                    + "="
                                    + ((CartMessage) submitPost.submitClick.cartView.groupHolders.get(i)).message);
                }
            }
            BaseActivity activity = WeShopOrderCartView.getActivity(submitPost.submitClick.cartView);
            String cartIds = WeShopOrderCartView.getSkuIds(submitPost.submitClick.cartView);
            String params = WeShopOrderCartView.getDeliverParams(submitPost.submitClick.cartView);
            String query = WeShopOrderCartView.getDeliverQuery(submitPost.submitClick.cartView);
            long receiverId = WeShopOrderCartView.getAddressId(submitPost.submitClick.cartView);
            String identity = WeShopOrderCartView.getOrderInfo(submitPost.submitClick.cartView).orderIdentity;
            // CartID gets the raw id string, while the params and query are URL-encoded;
            // ReceiverId, OrderIdentity and the common params are appended as they are.
            url = UrlHelper.getAPIAddress(activity, "") + "/weshop/order/WsOrderCartSubmit." + UrlHelper.extension + "?CartID="
                    + cartIds + URLEncoder.encode(params) + URLEncoder.encode(query) + "&ReceiverId=" + receiverId + "&OrderIdentity="
                    + identity + UrlHelper.getCommonParams(activity);
            // Any exception in the request or the parsing jumps to the catch block, which only
            // dismisses the helper and prints the trace.
            PayInfo response = new PayInfo(HttpClient.request(activity, url, 0, true, false));
            // 隐藏等待提示
            WeShopOrderCartView.getHelper(submitPost.submitClick.cartView).dismiss();
            if (response.statusInfo.success) {
                Intent intentComment = new Intent();
                // Result 10009 is set on the current activity before the next screen starts, so
                // its caller receives it once this activity finishes, whichever payment path
                // follows.
                WeShopOrderCartView.getActivity(submitPost.submitClick.cartView).setResult(
                        10009,
                        intentComment);
                if (response.onlinePay) {
                    // 跳转到在线支付页面
                    Intent intent = new Intent(WeShopOrderCartView.getActivity(submitPost.submitClick.cartView), WeShopPayActivity.class);
                    // The pay screen receives only the trade ids from the response.
                    intent.putExtra("TIDs", response.tids);
                    WeShopOrderCartView.getActivity(submitPost.submitClick.cartView).startActivityForResult(
                            intent,
                            60234);
                } else {
                    Intent intent = new Intent(WeShopOrderCartView.getActivity(submitPost.submitClick.cartView), BaseActivity.class);
                    ActionItem action = new ActionItem();
                    action.actionType = 200003;
                    intent.putExtra("buyok", true);
                    intent.putExtra("ActionItem", action);
                    WeShopOrderCartView.getActivity(submitPost.submitClick.cartView).startActivityForResult(
                            intent,
                            60234);
                }
            } else {
                // 显示对话框
                WeShopOrderCartView.getHandler(submitPost.submitClick.cartView).post(new CartSubmitResultRunnable(this, response));
            }
        } catch (Exception e) {
            // 隐藏等待提示
            WeShopOrderCartView.getHelper(submitPost.submitClick.cartView).dismiss();
            e.printStackTrace();
        }
    }
}
