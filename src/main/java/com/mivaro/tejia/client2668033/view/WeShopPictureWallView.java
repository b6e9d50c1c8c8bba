/*
 * Builds a vertical picture wall inside the activity's main view rather than inside this layout.
 * Each image fills the screen width, and its height is scaled to keep the image's aspect ratio.
 */
package com.mivaro.tejia.client2668033.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.mivaro.tejia.client2668033.BaseActivity;

import java.util.List;

import unnamed.ZhuiApi;
import unnamed.PictureWallData;
import unnamed.ImageInfo;

public class WeShopPictureWallView extends LinearLayout {

	private BaseActivity activity;

	public WeShopPictureWallView(Context context) {
		super(context);
	}

	public final void loadPictures(BaseActivity activity, PictureWallData result) {
		this.activity = activity;
		// Every element of pictures must be an ImageInfo.
		List images = result.pictures;
		ScrollView scroll = new ScrollView(this.activity);
		LayoutParams localLayoutParams = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		// The scroll view goes into the activity's main view, so nothing is added to this
		// LinearLayout itself.
		this.activity.mainView.addView(scroll, localLayoutParams);
		LinearLayout wallView = new LinearLayout(this.activity);
		wallView.setOrientation(LinearLayout.VERTICAL);
		scroll.addView(wallView, localLayoutParams);
		for (int i = 0; i < images.size(); i++) {
			ImageInfo ii = (ImageInfo) images.get(i);
			ImageView image = new ImageView(this.activity);
			// Integer scaling: with a 1080 px screen, an 800x600 image gets a height of
			// 1080*600/800 = 810. A width of 0 throws ArithmeticException.
			android.widget.LinearLayout.LayoutParams ip = new android.widget.LinearLayout.LayoutParams(
					this.activity.screenWidth, this.activity.screenWidth
							* ii.height / ii.width);
			// An empty or null URL still adds a blank ImageView of the computed size.
			if (ii.picUrl != null && !ii.picUrl.equals(""))
				this.activity.tracker.loadImage(this.activity,
						ZhuiApi.buildResizedImageUrl(this.activity, ii.picUrl,
								this.activity.screenWidth, 0), image,
						this.activity.screenWidth, 0, null, 0);
			wallView.addView(image, ip);
		}
		// Title and adapter are both passed as null.
		this.activity.setTitleAndAdapter(null, null);
	}
}
