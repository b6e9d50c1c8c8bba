/*
 * Holds one labelled value row for a cart group, keyed by its group id.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopOrderCartView;

public final class CartGroupItem {
    public int groupId;
    public String label;
    public String value;

    public CartGroupItem(WeShopOrderCartView view) {
    }
}
