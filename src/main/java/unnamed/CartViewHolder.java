/*
 * Holds the widgets of one cart row. The constructor takes the cart view but stores nothing, so
 * every field starts null until it is assigned elsewhere.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.view.WeShopCartView;

public final class CartViewHolder
{
    ImageView checkIcon;
    LinearLayout contentLayout;
    LinearLayout footerLayout;
    ImageView goodsImage;
    TextView titleView;
    
    CartViewHolder(WeShopCartView shopCartView) {
    }
    
    TextView priceView;
    TextView countView;
    TextView subtotalView;
    TextView specView;
    TextView stockView;
    TextView unitView;
}
