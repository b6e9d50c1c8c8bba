/*
 * List adapter for the user's orders. getItemView builds or reuses a row from shop_myorder_item
 * through a MyOrderViewHolder kept as the view tag, then fills it from a TradeOrderInfo. It
 * attaches OrderButton1ClickListener and OrderButton2ClickListener for the first two action items
 * and OrderItemClickListener for the row. OrderListUpdateRunnable may replace the orders field
 * when later pages load, and getCount reads that field, so the count follows the latest list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopMyOrderView;

import java.util.ArrayList;

public final class MyOrderAdapter extends ListAdapterBase {
    final WeShopMyOrderView orderView;

    BaseActivity activity = null;

    private LayoutInflater inflater = null;

    ArrayList orders = new ArrayList();

    public MyOrderAdapter(WeShopMyOrderView orderView, BaseActivity activity, ScrollSpeedListener listener, ArrayList orders) {
        super(activity, listener, orders);

        this.orderView = orderView;
        this.activity = activity;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The same list is also given to the base class; this field is what getCount and getItem
        // read.
        this.orders = orders;
    }

    @Override
    public final int getCount() {
        return orders.size();
    }

    @Override
    public final Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getItemView(int position, View convertView, ViewGroup parent) {
        MyOrderViewHolder holder = null;
        View v = convertView;

        final TradeOrderInfo p = (TradeOrderInfo) orders.get(position);

        if (p == null) {
            v = convertView;
        } else {
            // Only orders with a positive count and at least one order item get a full row; others
            // get a blank view.
            if ((p.orderCount > 0) && (p.orderItems != null) && (p.orderItems.size() > 0)) {
                // A recycled view is reused only if it carries a tag; untagged views, such as the
                // blank ones made below, lead to a fresh inflate.
                if ((convertView != null) && (convertView.getTag() != null)) {
                    holder = (MyOrderViewHolder) v.getTag();
                } else {
                    holder = new MyOrderViewHolder(orderView);

                    v = inflater.inflate(R.layout.shop_myorder_item, null);

                    holder.shopName = (TextView) v.findViewById(R.id.shopname);
                    holder.goodsImage = (ImageView) v.findViewById(R.id.imgGood);
                    holder.status = (TextView) v.findViewById(R.id.txtOrderStatus);
                    holder.description = (TextView) v.findViewById(R.id.desc);
                    holder.price = (TextView) v.findViewById(R.id.price);
                    holder.num = (TextView) v.findViewById(R.id.num);
                    holder.button1 = (TextView) v.findViewById(R.id.btn1);
                    holder.button2 = (TextView) v.findViewById(R.id.btn2);
                    v.setTag(holder);
                }

                holder.shopName.setText(p.sellerNickName);
                // The image and title shown come from the first order item only.
                activity.tracker
                        .loadImage(activity, ZhuiApi.buildResizedImageUrl(activity, ((OrderItem) p.orderItems.get(0)).picPath, 0, 0),
                                holder.goodsImage, 0, 0, null, 0);

                holder.status.setText(p.statusName);
                holder.description.setText(((OrderItem) p.orderItems.get(0)).title);
                holder.price.setText(p.realPay.format());

                // The # in the count string is replaced by the number of order items, so an order
                // with 3 items fills # with 3.
                String s = activity.getString(R.string.shopgoodnumber)
                        .replace("#", String.valueOf(p.orderItems.size()));
                holder.num.setText(s);
                // Visibility is set on every bind because recycled rows may still show buttons
                // from a previous order; button1 needs at least one action item and button2 at
                // least two.
                if ((p.actionItems == null) || (p.actionItems.size() <= 0)) {
                    holder.button1.setVisibility(View.GONE);
                } else {
                    holder.button1.setVisibility(View.VISIBLE);
                    holder.button1.setText(((ActionItem) p.actionItems.get(0)).title);
                    holder.button1.setOnClickListener(new OrderButton1ClickListener(this, p));
                }
                if ((p.actionItems == null) || (p.actionItems.size() < 2)) {
                    holder.button2.setVisibility(View.GONE);
                } else {
                    holder.button2.setVisibility(View.VISIBLE);
                    holder.button2.setText(((ActionItem) p.actionItems.get(1)).title);
                    holder.button2.setOnClickListener(new OrderButton2ClickListener(this, p));
                }

                // New listeners are created on each bind, so a reused row acts on the order it now
                // shows.
                v.setOnClickListener(new OrderItemClickListener(this, p));
            } else {
                v = (convertView != null) ? convertView : new View(activity);
            }
        }

        return v;
    }
}
