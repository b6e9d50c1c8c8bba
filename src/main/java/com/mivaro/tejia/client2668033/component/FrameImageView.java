package com.mivaro.tejia.client2668033.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.ModuleConfig;
import unnamed.StyleConfig;

/** 模块页里的图片：按模块的边框样式画一圈边框（拼图里的图片总有边框） */
public class FrameImageView extends ImageView {
	private Paint paint;

	public FrameImageView(Context context) {
		super(context);
	}

	public FrameImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setConfig(ModuleConfig config, StyleConfig style, boolean jigsaw) {
		// The paint comes from FrameTextView.framePaint. With jigsaw set, a thin frame is drawn
		// even when the module's border style is below 2.
		paint = FrameTextView.framePaint(config, style, jigsaw);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A half-pixel inset keeps the one-pixel stroke on whole pixels and inside the view's
		// bounds.
		if (paint != null)
			canvas.drawRect(0.5F, 0.5F, getWidth() - 1, getHeight() - 1, paint);
	}
}
