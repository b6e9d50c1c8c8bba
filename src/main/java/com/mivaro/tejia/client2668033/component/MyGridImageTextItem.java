package com.mivaro.tejia.client2668033.component;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import unnamed.GridItemFocusListener;
import unnamed.HighlightTouchListener;

/** 图文宫格的一格：上图，下标题和摘要；highlight 为真时按下、获得焦点时背景变色 */
public class MyGridImageTextItem extends LinearLayout {
	public ImageView imageView;
	public TextView titleView;
	public TextView summaryView;

	public MyGridImageTextItem(BaseActivity activity, int itemWidth, boolean highlight) {
		super(activity);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		// The padding values are raw pixels, not dp.
		setPadding(5, 10, 5, 10);
		imageView = new ImageView(activity);
		// All three children share itemWidth, so the title ellipsizes and the summary wraps at the
		// cell width.
		addView(imageView, new LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT));
		titleView = new TextView(activity);
		titleView.setSingleLine(true);
		titleView.setEllipsize(TextUtils.TruncateAt.END);
		titleView.setTextColor(getResources().getColor(R.color.listtitlecolor));
		// setTextSize takes sp, so the title and summary sizes follow the user's font scale.
		titleView.setTextSize(14);
		addView(titleView, new LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT));
		summaryView = new TextView(activity);
		summaryView.setMaxLines(2);
		summaryView.setEllipsize(TextUtils.TruncateAt.END);
		summaryView.setTextColor(getResources().getColor(R.color.listsummarycolor));
		summaryView.setTextSize(12);
		addView(summaryView, new LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT));
		// Without highlight, no touch or focus listener is set and the background never changes.
		if (highlight) {
			setOnTouchListener(new HighlightTouchListener(this));
			setOnFocusChangeListener(new GridItemFocusListener(this));
		}
	}
}
