/*
 * Caches the child views of one cart row. Header rows fill only sellerName, totalPrice and
 * messageEdit, product rows fill only the rest, and the adapter tells the two kinds apart by which
 * fields are null.
 */
package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.view.WeShopOrderCartView;

public final class OrderCartViewHolder {
    TextView price;
    TextView title;
    TextView quantity;
    TextView totalPrice;
    TextView skuName;
    TextView sellerName;
    EditText messageEdit;
    TextView shippingType;
    TextView payType;
    LinearLayout discountLayout;

    OrderCartViewHolder(WeShopOrderCartView view) {
    }
}
