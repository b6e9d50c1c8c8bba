package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

import java.util.List;

// 商品详情页: 商品图片画廊, 每张图占满屏宽
public final class GalleryAdapter3 extends BaseAdapter {
	private WeShopDetailPageView view;
	private List<String> pictures;

	public GalleryAdapter3(WeShopDetailPageView view, List<String> pictures) {
		this.view = view;
		this.pictures = pictures;
	}

	public final int getCount() {
		return pictures.size();
	}

	public final Object getItem(int position) {
		return pictures.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		BaseActivity activity = WeShopDetailPageView.getActivity(view);
		// convertView is always an ImageView here, because this adapter only creates ImageViews.
		ImageView image = (ImageView) convertView;
		if (image == null) {
			image = new ImageView(activity);
			// Square cells one screen wide. Recycled views keep this size.
			image.setLayoutParams(new Gallery.LayoutParams(activity.screenWidth, activity.screenWidth));
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		// Loads on every bind, including recycled views, so a reused cell shows the picture for
		// its new position.
		activity.tracker.loadImage(activity, ZhuiApi.buildResizedImageUrl(activity, pictures.get(position), activity.screenWidth, 0),
				image, activity.iconBitmap, activity.screenWidth, 0, null, 0);
		return image;
	}
}
