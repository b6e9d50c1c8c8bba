package com.mivaro.tejia.client2668033.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子视图按自身大小（wrap_content）从左到右排，一行放不下就换行。
 * PAD_H、PAD_V 为子视图之间的横向、纵向间距。
 */
public class FlowLayout extends ViewGroup {
	private int PAD_H = 0;
	private int PAD_V = 0;

	public FlowLayout(Context context) {
		super(context);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setPAD_H(int pad) {
		PAD_H = pad;
		requestLayout();
	}

	public void setPAD_V(int pad) {
		PAD_V = pad;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Line width inside the padding. It is not used for wrapping when the width mode is
		// UNSPECIFIED.
		int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
		// Children are measured without limit, so each keeps its own size even when it is wider
		// than a line.
		int childSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		int x = 0, y = 0, lineHeight = 0, maxX = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			child.measure(childSpec, childSpec);
			int w = child.getMeasuredWidth();
			// x > 0 lets a child wider than the line sit alone on its line, instead of opening an
			// empty line before it.
			if (!unbounded && x > 0 && x + w > width) {
				x = 0;
				y += lineHeight + PAD_V;
				lineHeight = 0;
			}
			x += w + PAD_H;
			// The gap after the last child is not counted. For example, widths 40 and 60 with
			// PAD_H 8 end at x 116 but give a line width of 108.
			maxX = Math.max(maxX, x - PAD_H);
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
		}
		int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(maxX + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Right edge in the view's own coordinates. This is the same wrap test as onMeasure
		// whenever the final width equals the measured spec size.
		int width = r - l - getPaddingRight();
		int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			int w = child.getMeasuredWidth();
			int h = child.getMeasuredHeight();
			if (x > getPaddingLeft() && x + w > width) {
				x = getPaddingLeft();
				y += lineHeight + PAD_V;
				lineHeight = 0;
			}
			child.layout(x, y, x + w, y + h);
			x += w + PAD_H;
			lineHeight = Math.max(lineHeight, h);
		}
	}
}
