package com.mivaro.tejia.client2668033;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import unnamed.ImageLoader;

/** 看大图（intent 的 SourceID：图片网址或本机文件），点一下关闭 */
public class ImageViewerActivity extends Activity implements View.OnClickListener {
	private ImageLoader loader;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ImageView image = new ImageView(this);
		image.setBackgroundColor(Color.BLACK);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// This placeholder stays visible until loadImage sets the picture.
		image.setImageResource(R.drawable.loading);
		image.setOnClickListener(this);
		setContentView(image);
		String url = getIntent().getStringExtra("SourceID");
		loader = new ImageLoader(this);
		// A missing SourceID is passed as an empty string. The width used is the screen width.
		loader.loadImage(this, url == null ? "" : url, image, getResources().getDisplayMetrics().widthPixels, 0, "img", 0);
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The loader created in onCreate is released when the screen goes away.
		loader.release();
	}
}
