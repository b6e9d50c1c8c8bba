package com.mivaro.tejia.client2668033.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.ModuleConfig;
import unnamed.StyleConfig;

/**
 * 模块页里的文字：按模块的边框样式画一圈边框。
 * state：0 普通，1 选中的标签（强调色底），2 未选中的标签。
 */
public class FrameTextView extends TextView {
	private Paint paint;

	public FrameTextView(Context context) {
		super(context);
	}

	public FrameTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setConfig(ModuleConfig config, int state, StyleConfig style) {
		// Any tab state, 1 or 2, forces at least the thin frame.
		paint = framePaint(config, style, state != 0);
		// Only the selected tab gets the accent background. Setting state back to 0 or 2 does not
		// clear a background set earlier.
		if (state == 1)
			setBackgroundColor(style.accentColor);
		invalidate();
	}

	/** 边框样式 2 为细线框（分隔线色），3 为强调色框；标签和拼图图片至少有细线框；否则无框 */
	static Paint framePaint(ModuleConfig config, StyleConfig style, boolean always) {
		// Styles below 2 give no frame unless always is set. Style 3 uses the accent color, and
		// every other framed case uses the divider color.
		if (config.borderStyle < 2 && !always)
			return null;
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);
		paint.setColor(config.borderStyle == 3 ? style.accentColor : style.primaryDividerColor);
		return paint;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Same half-pixel inset as FrameImageView.
		if (paint != null)
			canvas.drawRect(0.5F, 0.5F, getWidth() - 1, getHeight() - 1, paint);
	}
}
