package com.mivaro.tejia.client2668033.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** 瀑布流：子视图按列宽排成若干列，每个放进当前最矮的一列 */
public class WaterWallLayout extends ViewGroup {
	private int column = 1;

	public WaterWallLayout(Context context) {
		super(context);
	}

	public void setColumn(int column) {
		// At least one column, so the width division and the heights array stay valid for 0 or
		// negative input.
		this.column = Math.max(1, column);
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// The remainder is left unused: 1000 px in 3 columns gives 333 px each and 1 px spare.
		int columnWidth = (width - getPaddingLeft() - getPaddingRight()) / column;
		int[] heights = new int[column];
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			int lpHeight = child.getLayoutParams().height;
			// The width is exactly the column width. The height is exact only for a fixed size;
			// wrap or match parent is measured unbounded.
			child.measure(MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY),
					lpHeight >= 0 ? MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			// Ties go to the leftmost column.
			heights[shortest(heights)] += child.getMeasuredHeight();
		}
		int height = 0;
		for (int h : heights)
			height = Math.max(height, h);
		// The height is the tallest column plus vertical padding.
		setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int columnWidth = (r - l - getPaddingLeft() - getPaddingRight()) / column;
		int[] heights = new int[column];
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			// onLayout must repeat the same order and choice as onMeasure, or children land in
			// other columns than the ones measured.
			int c = shortest(heights);
			int left = getPaddingLeft() + c * columnWidth, top = getPaddingTop() + heights[c];
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
			heights[c] += child.getMeasuredHeight();
		}
	}

	private static int shortest(int[] heights) {
		int index = 0;
		for (int i = 1; i < heights.length; i++)
			if (heights[i] < heights[index])
				index = i;
		return index;
	}
}
