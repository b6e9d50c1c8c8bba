package com.mivaro.tejia.client2668033.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** 不自己滚动的 GridView：高度撑到放下所有格子，放在可滚动的页面里用 */
public class MyGridView extends GridView {
	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with a very large height makes the grid measure every row. The value is shifted
		// right by two because a MeasureSpec keeps its mode in the top two bits.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
