package com.mivaro.tejia.client2668033.component;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/** 宫格里的图片：pressMask 为真时按下的图片蒙一层灰 */
public class MyGridImageView extends ImageView {
	/**
	 * Defaults to true, which also covers views built from XML.
	 */
	private boolean pressMask = true;

	public MyGridImageView(Context context, boolean pressMask) {
		super(context);
		this.pressMask = pressMask;
	}

	public MyGridImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		// Redraws on every press-state change, so the mask appears and disappears with the press.
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A translucent black layer drawn over the image.
		if (pressMask && isPressed())
			canvas.drawColor(0x55000000);
	}
}
