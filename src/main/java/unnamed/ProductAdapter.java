package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

import java.util.ArrayList;

/** 个人中心"他喜欢"/"他的店"：每行左右两个商品(ShopHomeItemPair) */
public final class ProductAdapter extends BaseAdapter {
	private WeShopPersonalCenterView view;
	BaseActivity activity;
	/**
	 * Holds ShopHomeItemPair rows only; getView casts each element and throws ClassCastException
	 * on anything else.
	 */
	ArrayList items;

	public ProductAdapter(WeShopPersonalCenterView view, BaseActivity activity, ArrayList items) {
		this.view = view;
		this.activity = activity;
		this.items = items;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	/**
	 * Rows are recycled, so each bind sets visibility, sizes and the click listener again.
	 */
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(activity).inflate(R.layout.shop_home_list_item, null);
		ShopHomeItemPair row = (ShopHomeItemPair) items.get(position);
		bindItem(convertView, row.left, R.id.left_layout, R.id.left_iv_layout, R.id.left_iv, R.id.left_info, R.id.left_price);
		bindItem(convertView, row.right, R.id.right_layout, R.id.right_iv_layout, R.id.right_iv, R.id.right_info, R.id.right_price);
		return convertView;
	}

	private void bindItem(View row, final ProductItem item, int layoutId, int imageLayoutId, int imageId, int infoId, int priceId) {
		View layout = row.findViewById(layoutId);
		// INVISIBLE rather than GONE keeps the empty half's space in the row.
		if (item == null) {
			layout.setVisibility(View.INVISIBLE);
			return;
		}
		layout.setVisibility(View.VISIBLE);
		// Square cell side is half of (screen width minus 30dp). For example, a 720px screen where
		// 30dp is 60px gives (720-60)/2 = 330px.
		int size = (WeShopPersonalCenterView.getScreenWidth(view) - DensityUtil.dipToPx(activity, 30.0F)) / 2;
		row.findViewById(imageLayoutId).getLayoutParams().height = size;
		ImageView image = (ImageView) row.findViewById(imageId);
		image.getLayoutParams().height = size;
		// Only the first picture is shown, loaded at the cell size.
		if (item.imageUrls.size() > 0)
			activity.tracker.loadImage(activity, ZhuiApi.buildImageUrl(activity, item.imageUrls.get(0), size), image, size, size, null, 0);
		((TextView) row.findViewById(infoId)).setText(item.name);
		((TextView) row.findViewById(priceId)).setText(item.price == null ? "" : item.price.format());
		layout.setOnClickListener(new OpenClickListener(activity, item.action));
	}
}
