package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

import java.util.ArrayList;

// 商品详情页: 点赞用户的头像格
public final class AvatarAdapter extends BaseAdapter {
	private WeShopDetailPageView view;
	private ArrayList<UserBrief> users;
	private int size;

	public AvatarAdapter(WeShopDetailPageView view, ArrayList<UserBrief> users) {
		this.view = view;
		this.users = users;
		// Cells are 40 dp squares, converted to pixels once.
		this.size = DensityUtil.dipToPx(WeShopDetailPageView.getActivity(view), 40);
	}

	public final int getCount() {
		return users.size();
	}

	public final Object getItem(int position) {
		return users.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	/**
	 * Recycled ImageViews are reused, and only new ones get the size and crop setup.
	 */
	public final View getView(int position, View convertView, ViewGroup parent) {
		BaseActivity activity = WeShopDetailPageView.getActivity(view);
		ImageView image = (ImageView) convertView;
		if (image == null) {
			image = new ImageView(activity);
			image.setLayoutParams(new AbsListView.LayoutParams(size, size));
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		// Every bind loads again, replacing the recycled view's previous avatar. The URL is
		// resized to the cell's pixel size, and iconBitmap is the placeholder.
		activity.tracker.loadImage(activity, ZhuiApi.buildResizedImageUrl(activity, users.get(position).headUrl, size, size),
				image, activity.iconBitmap, size, size, null, 0);
		return image;
	}
}
