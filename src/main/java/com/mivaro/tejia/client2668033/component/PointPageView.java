package com.mivaro.tejia.client2668033.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** 翻页圆点：当前页实心，其余为空心圆圈，横向居中排在底部 */
public class PointPageView extends View {
	private int pageSize;
	private int pageIndex;
	private int radius = 6;
	private int space = 6;
	private int marginBottom = 6;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public PointPageView(Context context) {
		super(context);
		paint.setColor(0xFFFFFFFF);
	}

	public PointPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(0xFFFFFFFF);
	}

	public void setPageSize(int size) {
		pageSize = size;
		requestLayout();
	}

	public void setPageIndex(int index) {
		pageIndex = index;
		invalidate();
	}

	/** color 为 RGB（不透明），radius 圆点半径，space 点间距，marginBottom 离底边，stroke 空心圈线宽 */
	public void setPointPage(int color, int radius, int space, int marginBottom, int stroke) {
		// OR-ing in 0xFF000000 forces full alpha, so 0x3366CC becomes 0xFF3366CC. Any alpha passed
		// in is dropped.
		paint.setColor(0xFF000000 | color);
		paint.setStrokeWidth(stroke);
		this.radius = radius;
		this.space = space;
		this.marginBottom = marginBottom;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The height fits one dot plus the bottom margin and 2 px. With the defaults that is 6*2 +
		// 6 + 2 = 20 px.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(radius * 2 + marginBottom + 2, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Zero or one page shows no dots.
		if (pageSize <= 1)
			return;
		// For example, 3 pages with radius 6 and space 6 take 3*12 + 2*6 = 48 px.
		int total = pageSize * radius * 2 + (pageSize - 1) * space;
		// x is the centre of the first dot. The halving is integer division, done before the float
		// conversion.
		float x = (getWidth() - total) / 2 + radius;
		float y = getHeight() - marginBottom - radius;
		for (int i = 0; i < pageSize; i++) {
			// A pageIndex outside 0..pageSize-1 leaves every dot hollow.
			paint.setStyle(i == pageIndex ? Paint.Style.FILL : Paint.Style.STROKE);
			// A hollow circle is shrunk by half its stroke so that its outer edge lines up with
			// the filled dot.
			canvas.drawCircle(x, y, i == pageIndex ? radius : radius - paint.getStrokeWidth() / 2, paint);
			x += radius * 2 + space;
		}
	}
}
