/*
 * Supplies the shop home list, where each row shows the two products of one ShopHomeItemPair side
 * by side. getView reuses row views through ShopHomeViewHolder and sizes each image area from the
 * screen width. It then loads each image through the activity's tracker, fills in name and price,
 * and attaches a click listener that opens the product's action. When a pair has no right product,
 * that half is hidden while the left half is filled as usual.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopShopHomeView;

import java.util.ArrayList;

public final class ShopHomeListAdapter extends BaseAdapter {
	
	private WeShopShopHomeView homeView;
	
	/**
	 * Package-visible so the item click listeners can reach the activity for navigation.
	 */
	BaseActivity activity;
	
	/**
	 * Untyped list whose entries getView casts to ShopHomeItemPair.
	 */
	private ArrayList items = new ArrayList();
	
	private LayoutInflater inflater;

	public ShopHomeListAdapter(WeShopShopHomeView homeView, BaseActivity activity, ArrayList items) {
		super();
		this.homeView = homeView;
		this.activity = activity;
		// The caller's list is stored as is, not copied.
		this.items = items;
		// The inflater is bound to the activity passed in.
		inflater = LayoutInflater.from(this.activity);
	}

	/**
	 * Only swaps the list; notifyDataSetChanged is not called here, so the caller must trigger the
	 * redraw.
	 */
	public final void setItems(ArrayList items) {
		this.items = items;
	}

	@Override
	public final int getCount() {
		return items.size();
	}
	
	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}
	
	@Override
	public final long getItemId(int position) {
		// The position doubles as the item id.
		return position;
	}

	@Override
	public final View getView(int position, View view, ViewGroup group) {
		ProductItem leftItem = ((ShopHomeItemPair) items.get(position)).left;
		ProductItem rightItem = ((ShopHomeItemPair) items.get(position)).right;
		ShopHomeViewHolder holder = null;
		
		// For a new row, inflate the layout and cache its child views in a holder set as the
		// view's tag; recycled rows skip the findViewById lookups.
		if (view == null) {
			holder = new ShopHomeViewHolder(homeView);
			view = inflater.inflate(R.layout.shop_home_list_item, null);
			holder.leftLayout = (LinearLayout) view.findViewById(R.id.left_layout);
			holder.leftImage = (ImageView) view.findViewById(R.id.left_iv);
			holder.leftInfo = (TextView) view.findViewById(R.id.left_info);
			holder.leftPrice = (TextView) view.findViewById(R.id.left_price);
			holder.leftImageLayout = (RelativeLayout) view.findViewById(R.id.left_iv_layout);
			holder.rightImageLayout = (RelativeLayout) view.findViewById(R.id.right_iv_layout);
			holder.rightLayout = (LinearLayout) view.findViewById(R.id.right_layout);
			holder.rightImage = (ImageView) view.findViewById(R.id.right_iv);
			holder.rightInfo = (TextView) view.findViewById(R.id.right_info);
			holder.rightPrice = (TextView) view.findViewById(R.id.right_price);
			view.setTag(holder);
		} else {
			holder = (ShopHomeViewHolder) view.getTag();
		}
		
		if (leftItem == null) {
			return null;
		} else {
			RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) holder.leftImage
					.getLayoutParams();
			LinearLayout.LayoutParams leftParams2 = (android.widget.LinearLayout.LayoutParams) holder.leftImageLayout
					.getLayoutParams();

			// The image height is half of the screen width minus 30dp. Example: if dipToPx gives
			// 90 for 30dp, a 1080 px screen yields (1080 - 90) / 2 = 495 px.
			leftParams.height = (WeShopShopHomeView.getScreenWidth(homeView) - DensityUtil.dipToPx(activity, 30.0F)) / 2;
			leftParams2.height = (WeShopShopHomeView.getScreenWidth(homeView) - DensityUtil.dipToPx(activity, 30.0F)) / 2;
			// The frame and the image get the same height so that they stay aligned.
			holder.leftImageLayout.setLayoutParams(leftParams2);
			holder.leftImage.setLayoutParams(leftParams);

			// The image is requested at half of the screen width minus 15dp. With the same
			// density, (1080 - 45) / 2 = 517 px, slightly larger than the box.
			activity.tracker.loadImage(activity, ZhuiApi.buildImageUrl(activity, 
					leftItem.imageUrls.get(0), (WeShopShopHomeView.getScreenWidth(homeView) - DensityUtil.dipToPx(activity, 15.0F)) / 2),
					holder.leftImage, (WeShopShopHomeView.getScreenWidth(homeView) - DensityUtil.dipToPx(activity, 15.0F)) / 2,
					(WeShopShopHomeView.getScreenWidth(homeView) - DensityUtil.dipToPx(activity, 15.0F)) / 2,
					null, 0);
			holder.leftInfo.setText(leftItem.name);
			holder.leftPrice.setText(leftItem.price.format());
			// A new listener is attached on each bind, so a recycled row opens the product it now
			// shows.
			holder.leftLayout.setOnClickListener(new ShopHomeLeftItemClickListener(this, leftItem));
			
			// INVISIBLE keeps the right half's space in the layout while hiding its content.
			if (rightItem == null) {
				holder.rightLayout.setVisibility(View.INVISIBLE);
			} else {
				// Made visible again because a recycled row may have been hidden on an earlier
				// bind.
				holder.rightLayout.setVisibility(View.VISIBLE);
				// The right half uses the same sizing and image loading as the left half.
				RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) holder.rightImage.getLayoutParams();
				LinearLayout.LayoutParams rightParams2 = (android.widget.LinearLayout.LayoutParams) holder.rightImageLayout.getLayoutParams();
				rightParams.height = (WeShopShopHomeView.getScreenWidth(homeView) - DensityUtil.dipToPx(activity, 30.0F)) / 2;
				rightParams2.height = (WeShopShopHomeView.getScreenWidth(homeView) - DensityUtil.dipToPx(activity, 30.0F)) / 2;
				holder.rightImageLayout.setLayoutParams(rightParams2);
				holder.rightImage.setLayoutParams(rightParams);
				
				activity.tracker.loadImage(activity, ZhuiApi.buildImageUrl(activity, 
						rightItem.imageUrls.get(0), (WeShopShopHomeView.getScreenWidth(homeView) - DensityUtil.dipToPx(activity, 15.0F)) / 2),
						holder.rightImage, (WeShopShopHomeView.getScreenWidth(homeView) - DensityUtil.dipToPx(activity, 15.0F)) / 2,
						(WeShopShopHomeView.getScreenWidth(homeView) - DensityUtil.dipToPx(activity, 15.0F)) / 2,
						null, 0);
				holder.rightInfo.setText(rightItem.name);
				holder.rightPrice.setText(rightItem.price.format());
				holder.rightLayout.setOnClickListener(new ShopHomeRightItemClickListener(this, rightItem));
			}
		}

		return view;
	}

}
