package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopCartView;

import java.util.ArrayList;
import java.util.HashMap;

//物品清单条目适配
public final class ShopCartAdapter extends BaseAdapter {
	/**
	 * Rows with a non-null price are goods; rows with a null price are seller headers.
	 */
	ArrayList<CartItemBrief> items = new ArrayList<CartItemBrief>();
	BaseActivity activity;
	private LayoutInflater inflater;
	final WeShopCartView shopCartView;

	public ShopCartAdapter(WeShopCartView shopCartView,
			BaseActivity activity, ArrayList items) {
		this.shopCartView = shopCartView;
		this.activity = activity;
		this.items = items;
		this.inflater = LayoutInflater.from(this.activity);
		// Replaces the view's selection map with one false entry per position, so any earlier
		// selection is dropped.
		this.shopCartView.isSelected = new HashMap<Integer, Boolean>();

		for (int i = 0; i < items.size(); i++) {
			this.shopCartView.isSelected.put(i, false);
		}
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	/**
	 * Two row layouts share one holder type. A goods holder has specView set and a header holder
	 * has unitView set, which is how a recycled row's kind is told apart.
	 */
	public final View getView(final int position, View convertView,
			ViewGroup parent) {
		CartViewHolder holder;
		if (convertView == null) {
			holder = new CartViewHolder(this.shopCartView);
			if (this.items.get(position).price != null) {
				convertView = this.inflater.inflate(R.layout.shop_cart_item,
						null);
				holder.stockView = ((TextView) convertView
						.findViewById(R.id.num_tv));
				holder.checkIcon = ((ImageView) convertView
						.findViewById(R.id.isCheck_iv));
				holder.contentLayout = ((LinearLayout) convertView
						.findViewById(R.id.isCheck_layout));
				holder.footerLayout = ((LinearLayout) convertView
						.findViewById(R.id.info_layout));
				holder.goodsImage = ((ImageView) convertView
						.findViewById(R.id.imgGood));
				holder.titleView = ((TextView) convertView
						.findViewById(R.id.title));
				holder.priceView = ((TextView) convertView
						.findViewById(R.id.SkuFullName));
				holder.countView = ((TextView) convertView
						.findViewById(R.id.price));
				holder.subtotalView = ((TextView) convertView
						.findViewById(R.id.freight));
				holder.countView = ((TextView) convertView
						.findViewById(R.id.price));
				holder.specView = ((TextView) convertView
						.findViewById(R.id.delete));
			} else {
				convertView = this.inflater.inflate(
						R.layout.shop_cart_headeritem, null);
				holder.checkIcon = ((ImageView) convertView
						.findViewById(R.id.chkShop));
				holder.unitView = ((TextView) convertView
						.findViewById(R.id.txtShop));
			}
			convertView.setTag(holder);
		} else {
			holder = (CartViewHolder) convertView.getTag();
			// A recycled header row cannot show goods, so a goods layout is inflated and tagged
			// instead.
			if ((this.items.get(position).price != null)
					&& (holder.specView == null)) {
				holder = new CartViewHolder(this.shopCartView);
				convertView = this.inflater.inflate(R.layout.shop_cart_item,
						null);
				holder.stockView = ((TextView) convertView
						.findViewById(R.id.num_tv));
				holder.checkIcon = ((ImageView) convertView
						.findViewById(R.id.isCheck_iv));
				holder.contentLayout = ((LinearLayout) convertView
						.findViewById(R.id.isCheck_layout));
				holder.footerLayout = ((LinearLayout) convertView
						.findViewById(R.id.info_layout));
				holder.goodsImage = ((ImageView) convertView
						.findViewById(R.id.imgGood));
				holder.titleView = ((TextView) convertView
						.findViewById(R.id.title));
				holder.priceView = ((TextView) convertView
						.findViewById(R.id.SkuFullName));
				holder.countView = ((TextView) convertView
						.findViewById(R.id.price));
				holder.subtotalView = ((TextView) convertView
						.findViewById(R.id.freight));
				holder.countView = ((TextView) convertView
						.findViewById(R.id.price));
				holder.specView = ((TextView) convertView
						.findViewById(R.id.delete));
				convertView.setTag(holder);
			} else if ((this.items.get(position).price == null)
					&& (holder.unitView == null)) {
				// Same for a recycled goods row reused at a header position.
				holder = new CartViewHolder(this.shopCartView);
				convertView = this.inflater.inflate(
						R.layout.shop_cart_headeritem, null);
				holder.checkIcon = ((ImageView) convertView
						.findViewById(R.id.chkShop));
				holder.unitView = ((TextView) convertView
						.findViewById(R.id.txtShop));
				convertView.setTag(holder);
			}
		}

		final CartItemBrief item = this.items.get(position);
		if (this.items.get(position).price != null) {

			if (item.checked) {
				holder.checkIcon.setImageDrawable(this.activity.getResources()
						.getDrawable(R.drawable.icon_checked));
			} else {
				holder.checkIcon
						.setImageDrawable(this.activity.getResources()
								.getDrawable(R.drawable.icon_unchecked));
			}
			// Joined to an empty string so the count is set as text, not taken as a resource id.
			holder.stockView.setText("" + item.num);
			holder.titleView.setText(item.title);
			// The spec line is hidden when null or empty.
			if ((item.skuFullName == null) || ("".equals(item.skuFullName))) {

				holder.priceView.setVisibility(View.GONE);
			} else {
				holder.priceView.setText(item.skuFullName);
				holder.priceView.setVisibility(View.VISIBLE);
			}
			holder.countView.setText(item.price.format());
			String url = item.pic;// 图片路径
			// The image is requested and shown at 96 dp square, converted to pixels for this
			// screen.
			this.activity.tracker.loadImage(this.activity, ZhuiApi.buildImageUrl(
					this.activity, url,
					DensityUtil.dipToPx(this.activity, 96.0F)),
					holder.goodsImage, DensityUtil.dipToPx(this.activity, 96.0F),
					DensityUtil.dipToPx(this.activity, 96.0F), null, 0);
			holder.subtotalView.setVisibility(View.GONE);

			// The touch listener records this position before the click listener opens the
			// quantity dialog.
			holder.stockView.setOnTouchListener(new ShopCartNumTouchListener(this, position));

			holder.stockView.setOnClickListener(new ShopCartNumClickListener(this));

			holder.stockView.clearFocus();
			// Only the row last touched regains focus after rebinding; -1 means no row.
			if (WeShopCartView.getLastPosition(this.shopCartView) != -1
					&& WeShopCartView.getLastPosition(this.shopCartView) == position) {
				holder.stockView.requestFocus();
			}
			holder.contentLayout.setOnClickListener(new CartItemCheckClick(this, item, position));

			holder.specView.setOnClickListener(new CartDeleteClick(this, item, position));

			holder.footerLayout.setOnClickListener(new GoodsDetailClick(this, item));

		} else {
			if (item.checked) {
				holder.checkIcon.setImageDrawable(this.activity.getResources()
						.getDrawable(R.drawable.icon_checked));
			} else {
				holder.checkIcon
						.setImageDrawable(this.activity.getResources()
								.getDrawable(R.drawable.icon_unchecked));
			}
			// Header rows show the seller nickname and take a group check click on the icon.
			holder.unitView.setText(item.note);

			holder.checkIcon.setOnClickListener(new CartGroupCheckClick(this, position));

		}

		return convertView;
	}

}
