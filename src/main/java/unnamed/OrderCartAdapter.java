/*
 * Binds the order cart list. Each CartItem becomes either a seller header row or a product row. A
 * header row shows the seller name, the group total and an editable message. A product row shows
 * the title, quantity, SKU, price, optional pay and shipping types and a shipping breakdown.
 * getView picks the layout from the item's label, reuses a recycled view only when its holder
 * matches that kind, then fills it. Header rows attach a FocusTouchListener2 and a
 * MessageTextWatcher, which write back into focusedPosition and the cart view's group messages, so
 * typed text and focus survive list rebinding.
 */
package unnamed;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopOrderCartView;

import java.util.ArrayList;
import java.util.List;

public final class OrderCartAdapter extends BaseAdapter {
    private BaseActivity activity;
    /**
     * Shared with the listeners this adapter creates; they reach the cart view's groupHolders
     * through it.
     */
    final WeShopOrderCartView cartView;
    /**
     * Position of the header whose message field was last touched, or -1 when there is none.
     * FocusTouchListener2 sets it and getView reads it to give focus back after a rebind.
     */
    int focusedPosition = -1;
    private LayoutInflater inflater;
    /**
     * Replaced by the list passed to the constructor. The adapter keeps that same list, so changes
     * to it show after notifyDataSetChanged.
     */
    private ArrayList items = new ArrayList();

    public OrderCartAdapter(WeShopOrderCartView shopOrderCartView, ArrayList items, BaseActivity activity) {
        this.cartView = shopOrderCartView;
        this.activity = activity;
        this.items = items;
        // Built once from the activity and reused for every row inflation.
        this.inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Row ids are just positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        OrderCartViewHolder holder;
        View itemView;
        // rows with a label are seller headers, the others are cart items
        if (convertView == null) {
            // A new header row fills only the three header views. The product fields of its holder
            // stay null, and the recycling check below relies on that.
            if (((CartItem) this.items.get(position)).label != null && !equals(((CartItem) this.items.get(position)).label)) {
                holder = new OrderCartViewHolder(this.cartView);
                itemView = this.inflater.inflate(com.mivaro.tejia.client2668033.R.layout.shop_order_cart_headeritem, null);
                holder.sellerName = (TextView) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.SellerNickName);
                holder.totalPrice = (TextView) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.SotalPrice);
                holder.messageEdit = (EditText) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.txtMessage);
            } else {
                holder = new OrderCartViewHolder(this.cartView);
                itemView = this.inflater.inflate(com.mivaro.tejia.client2668033.R.layout.shop_order_cart_item, null);
                holder.title = (TextView) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.Title);
                holder.quantity = (TextView) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.num);
                holder.skuName = (TextView) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.SkuFullName);
                holder.price = (TextView) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.Price);
                itemView.findViewById(com.mivaro.tejia.client2668033.R.id.ShippingName);
                itemView.findViewById(com.mivaro.tejia.client2668033.R.id.PayName);
                holder.shippingType = (TextView) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.shippingType);
                holder.payType = (TextView) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.payType);
                holder.discountLayout = (LinearLayout) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.discount_yufei_layout);
            }
            // The holder travels with the view as its tag, so a recycled view can be bound without
            // repeating the lookups.
            itemView.setTag(holder);
        } else {
            // A recycled view may hold the other row kind. A null sellerName marks a product row
            // and a null title marks a header; on either mismatch a fresh view is inflated
            // instead.
            holder = (OrderCartViewHolder) convertView.getTag();
            if (((CartItem) this.items.get(position)).label != null && holder.sellerName == null) {
                holder = new OrderCartViewHolder(this.cartView);
                itemView = this.inflater.inflate(com.mivaro.tejia.client2668033.R.layout.shop_order_cart_headeritem, null);
                holder.sellerName = (TextView) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.SellerNickName);
                holder.totalPrice = (TextView) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.SotalPrice);
                holder.messageEdit = (EditText) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.txtMessage);
                itemView.setTag(holder);
            } else if (((CartItem) this.items.get(position)).label == null && holder.title == null) {
                holder = new OrderCartViewHolder(this.cartView);
                itemView = this.inflater.inflate(com.mivaro.tejia.client2668033.R.layout.shop_order_cart_item, null);
                holder.title = (TextView) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.Title);
                holder.quantity = (TextView) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.num);
                holder.skuName = (TextView) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.SkuFullName);
                holder.price = (TextView) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.Price);
                itemView.findViewById(com.mivaro.tejia.client2668033.R.id.ShippingName);
                itemView.findViewById(com.mivaro.tejia.client2668033.R.id.PayName);
                holder.shippingType = (TextView) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.shippingType);
                holder.payType = (TextView) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.payType);
                holder.discountLayout = (LinearLayout) itemView.findViewById(com.mivaro.tejia.client2668033.R.id.discount_yufei_layout);
                itemView.setTag(holder);
            } else {
                // The kind matches, so the recycled view and its holder are reused as they are.
                itemView = convertView;
            }
        }
        CartItem cartItem = (CartItem) this.items.get(position);
        if (((CartItem) this.items.get(position)).label != null && !equals(((CartItem) this.items.get(position)).label)) {
            holder.sellerName.setText(cartItem.label);
            // The header total is the currency symbol followed by the item's weight field to two
            // decimals, e.g. 12.5 is shown as 12.50 after the symbol.
            holder.totalPrice.setText(WeShopOrderCartView.getCurrencySymbol(this.cartView) + String.format("%.2f", Double.valueOf(cartItem.weight)));
            holder.messageEdit.setOnTouchListener(new FocusTouchListener2(this, position));
            // The previous watcher is kept in the field's tag. Removing it before adding the new
            // one stops a recycled field from also updating the message of the seller it showed
            // before.
            Object oldWatcher = holder.messageEdit.getTag();
            if (oldWatcher instanceof TextWatcher) {
                holder.messageEdit.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            TextWatcher messageWatcher = new MessageTextWatcher(this, cartItem);
            holder.messageEdit.addTextChangedListener(messageWatcher);
            holder.messageEdit.setTag(messageWatcher);
            // Focus is cleared on every bind and given back only to the remembered position, so a
            // recycled field does not keep focus meant for another row.
            holder.messageEdit.clearFocus();
            if (this.focusedPosition != -1 && this.focusedPosition == position) {
                holder.messageEdit.requestFocus();
            }
        } else {
            holder.title.setText(cartItem.title);
            // The quantity is shown as the count, the localized piece word and two trailing
            // spaces, e.g. a count of 3 is followed directly by that word.
            holder.quantity.setText(cartItem.num + this.activity.getResources().getString(com.mivaro.tejia.client2668033.R.string.piece) + "  ");
            holder.skuName.setText(cartItem.skuFullName);
            holder.price.setText(cartItem.price.format());
            // Selected items show their shipping breakdown. The rows are looked up in childRows by
            // the item's mark, and the cart view draws them into discountLayout.
            if (cartItem.selected) {
                holder.discountLayout.setVisibility(View.VISIBLE);
                this.cartView.renderShippingRows((List) this.cartView.childRows.get(Integer.valueOf(cartItem.mark)), holder.discountLayout);
            } else {
                holder.discountLayout.setVisibility(View.GONE);
            }
            // A zero pay or shipping type hides the matching label, so a recycled row does not
            // show stale text.
            if (cartItem.payType == 0) {
                holder.payType.setVisibility(View.GONE);
            } else {
                holder.payType.setVisibility(View.VISIBLE);
                holder.payType.setText(cartItem.payTypeName);
            }
            if (cartItem.shippingType == 0) {
                holder.shippingType.setVisibility(View.GONE);
            } else {
                holder.shippingType.setVisibility(View.VISIBLE);
                holder.shippingType.setText(cartItem.shippingTypeName);
            }
        }
        return itemView;
    }
}
