package com.mivaro.tejia.client2668033;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.MapCardLoader;
import unnamed.MapCardView;
import unnamed.MapItem;

/** 地图名片：地图上一个点（extra "mapitem"）的图片、名称、交通、地址和电话，点电话拨号 */
public class MapCardActivity extends BaseActivity {
	private MapItem info;
	private ImageView pictureView;
	private TextView nameView;
	private TextView vehicleView;
	private TextView addressView;
	private TextView phoneView;
	private RelativeLayout phoneLayout;
	private int width;
	private int height;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Null when the extra is missing. It is read later through getInfo.
		info = (MapItem) getIntent().getSerializableExtra("mapitem");
		width = screenWidth;
		// The picture area is 4:3 at full screen width, e.g. 1080 * 3 / 4 = 810. Integer division
		// rounds down.
		height = screenWidth * 3 / 4;
		mainView.addView(new MapCardView(this, this), new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}

	/** MapCardView 找到各个控件之后：填入内容 */
	public static void initViews(MapCardActivity a) {
		// Posting defers the filling until the current message finishes, after the view setup that
		// called this.
		new Handler().post(new MapCardLoader(a));
	}

	/**
	 * Static accessors for helper classes. The views stay null until their setters run.
	 */
	public static MapItem getInfo(MapCardActivity a) {
		return a.info;
	}

	public static int getWidth(MapCardActivity a) {
		return a.width;
	}

	public static int getHeight(MapCardActivity a) {
		return a.height;
	}

	public static ImageView getImageView(MapCardActivity a) {
		return a.pictureView;
	}

	public static void setPictureView(MapCardActivity a, ImageView view) {
		a.pictureView = view;
	}

	public static TextView getTitleView(MapCardActivity a) {
		return a.nameView;
	}

	public static void setTitleView(MapCardActivity a, TextView view) {
		a.nameView = view;
	}

	public static TextView getVehicleView(MapCardActivity a) {
		return a.vehicleView;
	}

	public static void setVehicleView(MapCardActivity a, TextView view) {
		a.vehicleView = view;
	}

	public static TextView getAddressView(MapCardActivity a) {
		return a.addressView;
	}

	public static void setAddressView(MapCardActivity a, TextView view) {
		a.addressView = view;
	}

	public static TextView getPhoneView(MapCardActivity a) {
		return a.phoneView;
	}

	public static void setPhoneTextView(MapCardActivity a, TextView view) {
		a.phoneView = view;
	}

	public static RelativeLayout getPhoneLayout(MapCardActivity a) {
		return a.phoneLayout;
	}

	public static void setPhoneLayout(MapCardActivity a, RelativeLayout layout) {
		a.phoneLayout = layout;
	}
}
