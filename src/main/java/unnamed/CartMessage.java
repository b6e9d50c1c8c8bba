/*
 * Holds the message text typed for one cart group, keyed by its group id.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopOrderCartView;

public final class CartMessage {
    public int groupId;
    String message = "";

    public CartMessage(WeShopOrderCartView view) {
    }
}
