package com.mivaro.tejia.client2668033;

import android.os.Bundle;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.AlbumAdapter;
import unnamed.AlbumTouchListener;
import unnamed.AlbumView;

/** 大图相册：左右滑看 intent 里 "piclist" 的各张图，底部显示第几张；点一下关闭 */
public class AlbumActivity extends BaseActivity {
	private String[] picPaths;
	private Gallery gallery;
	private TextView numberView;
	private AlbumAdapter albumAdapter;
	/**
	 * Touch-down position, kept here for the touch listener set in onCreate.
	 */
	private float downX;
	private float downY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fields above start out null and are filled only through the static setters below.
		mainView.addView(new AlbumView(this, this), new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		// Touches on mainView are handed to AlbumTouchListener.
		mainView.setOndispatchTouchEvent(new AlbumTouchListener(this));
	}

	/**
	 * Static accessors let helper classes read and write the private fields. Each setter returns
	 * the value it stored.
	 */
	public static String[] getPicPaths(AlbumActivity _this) {
		return _this.picPaths;
	}

	public static String[] setPicList(AlbumActivity _this, String[] paths) {
		return (_this.picPaths = paths);
	}

	public static Gallery getGallery(AlbumActivity _this) {
		return _this.gallery;
	}

	public static Gallery setBigPic(AlbumActivity _this, Gallery gallery) {
		return (_this.gallery = gallery);
	}

	public static TextView getNumberView(AlbumActivity _this) {
		return _this.numberView;
	}

	public static TextView setNumberView(AlbumActivity _this, TextView view) {
		return (_this.numberView = view);
	}

	public static AlbumAdapter getAlbumAdapter(AlbumActivity _this) {
		return _this.albumAdapter;
	}

	public static AlbumAdapter setAlbumAdapter(AlbumActivity _this, AlbumAdapter adapter) {
		return (_this.albumAdapter = adapter);
	}

	public static float getDownX(AlbumActivity _this) {
		return _this.downX;
	}

	public static float setDownX(AlbumActivity _this, float x) {
		return (_this.downX = x);
	}

	public static float getDownY(AlbumActivity _this) {
		return _this.downY;
	}

	public static float setDownY(AlbumActivity _this, float y) {
		return (_this.downY = y);
	}
}
