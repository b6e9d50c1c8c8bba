package com.mivaro.tejia.client2668033.component;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.ImageViewDialogActivity;

import java.util.List;

import unnamed.DensityUtil;
import unnamed.ImageClickListener0;
import unnamed.ImageClickListener1;
import unnamed.ImageClickListener2;
import unnamed.ImageClickListener22;
import unnamed.ImageClickListener3;
import unnamed.ImageClickListener4;
import unnamed.ImageClickListener5;
import unnamed.ImageClickListener8;
import unnamed.ImageInfo;
import unnamed.SourceIdSeventhClickListener;
import unnamed.SourceIdSixthClickListener;
import unnamed.ZhuiApi;

/** 评论、晒单里的图片（最多 9 张）：一张时显示大图，多张时每行三张；点图看大图 */
public class LayoutImageView extends LinearLayout {

	public LayoutImageView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public LayoutImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setImageResource(BaseActivity activity, List images) {
		// Views from an earlier call are removed first, so the view can be refilled when it is
		// reused.
		removeAllViews();
		// A single intent is shared by the listeners of every image in this call.
		Intent intent = new Intent(activity, ImageViewDialogActivity.class);
		// Images past the ninth are ignored.
		int count = Math.min(images.size(), 9);
		// A single image gets half the screen width, and several get a quarter each. On a 720px
		// screen, that is 360px alone or 180px in the grid.
		int size = count == 1 ? activity.screenWidth / 2 : activity.screenWidth / 4;
		int gap = DensityUtil.dipToPx(activity, 3.0F);
		LinearLayout row = null;
		for (int i = 0; i < count; i++) {
			// A new row starts every three images. Indexes 0, 3 and 6 start rows, so nine images
			// make three rows.
			if (i % 3 == 0) {
				row = new LinearLayout(activity);
				addView(row);
			}
			ImageView image = new ImageView(activity);
			image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			LayoutParams params = new LayoutParams(size, size);
			// Each image has a gap above and to its right, and none to its left.
			params.setMargins(0, gap, gap, 0);
			row.addView(image, params);
			// The cell size goes both into the image URL and into the target size. iconBitmap is
			// shown until loading finishes.
			activity.tracker.loadImage(activity,
					ZhuiApi.buildImageUrl(activity, ((ImageInfo) images.get(i)).picUrl, size), image,
					activity.iconBitmap, size, size, null, 0);
			image.setOnClickListener(clickListener(i, count, intent, images, activity));
		}
	}

	/**
	 * Each position gets its own listener class. Index 0 uses a different one when it is the only
	 * image. Index 8 falls to default, since count never exceeds 9.
	 */
	private View.OnClickListener clickListener(int index, int count, Intent intent, List images, BaseActivity activity) {
		switch (index) {
		case 0:
			return count == 1 ? new ImageClickListener2(this, intent, images, activity)
					: new ImageClickListener0(this, intent, images, activity);
		case 1:
			return new ImageClickListener1(this, intent, images, activity);
		case 2:
			return new ImageClickListener22(this, intent, images, activity);
		case 3:
			return new ImageClickListener3(this, intent, images, activity);
		case 4:
			return new ImageClickListener4(this, intent, images, activity);
		case 5:
			return new ImageClickListener5(this, intent, images, activity);
		case 6:
			return new SourceIdSixthClickListener(this, intent, images, activity);
		case 7:
			return new SourceIdSeventhClickListener(this, intent, images, activity);
		default:
			return new ImageClickListener8(this, intent, images, activity);
		}
	}
}
