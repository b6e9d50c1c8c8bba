/*
 * Caches the views of one order row, stored as the row's tag by MyOrderAdapter so that a recycled
 * row skips the findViewById lookups; the constructor ignores its argument.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.view.WeShopMyOrderView;

public final class MyOrderViewHolder {
    TextView shopName = null;

    ImageView goodsImage = null;

    TextView status = null;

    TextView description = null;

    TextView price = null;

    TextView num = null;

    TextView button1 = null;

    TextView button2 = null;

    MyOrderViewHolder(WeShopMyOrderView outerInstance) {
    }
}
