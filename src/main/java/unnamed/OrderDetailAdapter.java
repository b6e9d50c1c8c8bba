package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopOrderDetailPage;

// 订单详情列表: 每个订单项一行, 末尾追加的空订单项显示订单号与收货人信息
public final class OrderDetailAdapter extends BaseAdapter {
	private WeShopOrderDetailPage page;
	private BaseActivity activity;
	private OrderDetail detail;
	private LayoutInflater inflater;

	public OrderDetailAdapter(WeShopOrderDetailPage page, BaseActivity activity, OrderDetail detail) {
		this.page = page;
		this.activity = activity;
		this.detail = detail;
		this.inflater = LayoutInflater.from(activity);
	}

	public final int getCount() {
		// An empty orderItems gives 0 rows, so no info row is drawn either.
		return detail.orderItems.size();
	}

	public final Object getItem(int position) {
		return detail.orderItems.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final int getViewTypeCount() {
		// There are two layouts, so convertView always matches the row type and its layout needs
		// no check.
		return 2;
	}

	public final int getItemViewType(int position) {
		// Only the last position uses the info layout; that order item is never drawn as a product
		// row.
		return position == getCount() - 1 ? 1 : 0;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (getItemViewType(position) == 1) {
			if (v == null)
				v = inflater.inflate(R.layout.listitem_info, null);
			// receiverInfo and orderInfo may each be null, and their lines are then left empty.
			ShipAddress r = detail.receiverInfo;
			((TextView) v.findViewById(R.id.title)).setText(r == null ? "" : activity.getString(R.string.receiver) + " " + r.receiverName + "  " + r.mobile);
			((TextView) v.findViewById(R.id.summary)).setText(r == null ? "" : r.address);
			((TextView) v.findViewById(R.id.CreateTime)).setText(detail.orderInfo == null ? "" : detail.orderInfo.orderId + "  " + detail.orderInfo.orderDate);
			return v;
		}
		if (v == null)
			v = inflater.inflate(R.layout.shop_myorder_item, null);
		OrderItem item = (OrderItem) detail.orderItems.get(position);
		((TextView) v.findViewById(R.id.shopname)).setText(item.skuFullName);
		((TextView) v.findViewById(R.id.txtOrderStatus)).setText(item.statusName);
		((TextView) v.findViewById(R.id.desc)).setText(item.title);
		((TextView) v.findViewById(R.id.num)).setText("x" + item.num);
		((TextView) v.findViewById(R.id.price)).setText(item.price == null ? "" : item.price.format());
		activity.tracker.loadImage(activity, ZhuiApi.buildResizedImageUrl(activity, item.picPath, 0, 0),
				(ImageView) v.findViewById(R.id.imgGood), 0, 0, null, 0);
		// Only the first two actions get buttons. Unused buttons are hidden, which also clears
		// buttons left on recycled rows.
		int[] buttons = { R.id.btn1, R.id.btn2 };
		for (int i = 0; i < buttons.length; i++) {
			TextView button = (TextView) v.findViewById(buttons[i]);
			if (item.actionItems != null && item.actionItems.size() > i) {
				ActionItem action = (ActionItem) item.actionItems.get(i);
				button.setVisibility(View.VISIBLE);
				button.setText(action.title);
				button.setOnClickListener(new OrderDetailActionClickListener(page, action));
			} else
				button.setVisibility(View.GONE);
		}
		// Setting null removes a listener left on a recycled row when this item has no detail.
		v.setOnClickListener(item.detailInfo == null ? null : new OrderDetailActionClickListener(page, item.detailInfo));
		return v;
	}
}
