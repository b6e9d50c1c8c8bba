package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.LayoutImageView;
import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

import java.util.ArrayList;
import java.util.List;

/** 个人中心"他晒的"(type 4 晒单)/"他的评论"(type 3)：一条动态一行 */
public final class ProductRowAdapter extends BaseAdapter {
	private WeShopPersonalCenterView view;
	BaseActivity activity;
	ArrayList items;

	public ProductRowAdapter(WeShopPersonalCenterView view, BaseActivity activity, ArrayList items) {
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
	 * Two layouts, bask order and comment. getItemViewType must pick the same layout getView
	 * inflates, or recycled views get the wrong layout.
	 */
	public final int getViewTypeCount() {
		return 2;
	}

	public final int getItemViewType(int position) {
		// Type 1 exactly when the entry has an order, the same test as bask in getView.
		return ((DynamicEntry) items.get(position)).order != null ? 1 : 0;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		DynamicEntry entry = (DynamicEntry) items.get(position);
		boolean bask = entry.order != null;
		if (convertView == null)
			convertView = LayoutInflater.from(activity).inflate(bask ? R.layout.bask_order_form_dynamic_item : R.layout.comment_dynamic_item, null);
		// Entries without their own user show the profile owner's info.
		UserProfile user = entry.user != null ? entry.user : WeShopPersonalCenterView.getUserInfo(view);
		int avatarSize = DensityUtil.dipToPx(activity, 50.0F);
		// Avatar is requested at 50dp square. A null or empty URL skips the request.
		if (user.avatarUrl != null && !user.avatarUrl.equals(""))
			activity.tracker.loadImage(activity, ZhuiApi.buildImageUrl(activity, user.avatarUrl, avatarSize),
					(ImageView) convertView.findViewById(R.id.avatar), avatarSize, avatarSize, null, 0);
		((TextView) convertView.findViewById(R.id.name)).setText(user.name);
		((TextView) convertView.findViewById(R.id.date)).setText(entry.time);
		TextView typeText = (TextView) convertView.findViewById(R.id.item_type_tv);
		TextView infoText = (TextView) convertView.findViewById(R.id.type_info);
		if (bask) {
			typeText.setText(R.string.share_product);
			infoText.setText(entry.order.comment);
			convertView.findViewById(R.id.isBuyer).setVisibility(entry.order.isBuyer ? View.VISIBLE : View.GONE);
			LayoutImageView images = (LayoutImageView) convertView.findViewById(R.id.image_view);
			List<ImageInfo> list = new ArrayList<ImageInfo>();
			// The image list is set only when URLs exist. Visibility follows the list size, so no
			// images hides the view.
			if (entry.order.images != null) {
				for (String url : entry.order.images) {
					ImageInfo image = new ImageInfo();
					image.picUrl = url;
					list.add(image);
				}
				images.setImageResource(activity, list);
			}
			images.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
			convertView.findViewById(R.id.enter_detali_layout).setOnClickListener(new OpenClickListener(activity, entry.order.actionItem));
		} else if (entry.comment != null) {
			typeText.setText(R.string.comment);
			infoText.setText(R.string.dynamic_comment);
			((TextView) convertView.findViewById(R.id.comment_msg)).setText(entry.comment.comment);
			ImageView image = (ImageView) convertView.findViewById(R.id.image);
			int width = WeShopPersonalCenterView.getScreenWidth(view);
			// Only the first comment image is loaded, at full screen width.
			if (entry.comment.images != null && entry.comment.images.size() > 0)
				activity.tracker.loadImage(activity, ZhuiApi.buildImageUrl(activity, entry.comment.images.get(0), width), image, width, 0, null, 0);
			image.setOnClickListener(new OpenClickListener(activity, entry.comment.actionItem));
		}
		return convertView;
	}
}
