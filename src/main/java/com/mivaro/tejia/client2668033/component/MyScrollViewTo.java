package com.mivaro.tejia.client2668033.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import unnamed.ScrollHandler;

/**
 * 可下拉的 ScrollView：在顶部继续往下拉时 offset 为下拉的距离（负数）。
 * hasPosY 为真时由页面自己处理下拉（如拉开封面图），否则内容跟着下拉，松手后由 ScrollHandler 弹回。
 */
public class MyScrollViewTo extends ScrollView {
	public boolean hasPosY;
	public int offset;
	private float startY;
	private int distance; // 内容下拉的位移（负数），ScrollHandler 逐步收回到 0
	private int step;
	private boolean autoScrolling;
	private ScrollHandler handler = new ScrollHandler(this);

	public MyScrollViewTo(Context context) {
		super(context);
	}

	public MyScrollViewTo(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startY = ev.getY();
			offset = 0;
			autoScrolling = false;
			break;
		case MotionEvent.ACTION_MOVE:
			// Once the view has scrolled down, the pull start is reset, so a pull is measured from
			// the point where the top was reached.
			if (getScrollY() > 0) {
				startY = ev.getY();
				offset = 0;
			} else {
				// A finger moving down gives a negative value, and upward motion is clamped to 0.
				// For example, start 100 and now 160 gives offset -60.
				offset = Math.min(0, (int) (startY - ev.getY()));
			}
			if (!hasPosY && getChildCount() > 0) {
				// Content moves half the pull, so -60 scrolls the child to -30.
				distance = offset / 2;
				getChildAt(0).scrollTo(0, distance);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// ScrollView handles the up or cancel first, and offset is cleared only after that.
			boolean handled = super.dispatchTouchEvent(ev);
			offset = 0;
			if (distance != 0) {
				// The step has the same sign as distance, and applyStep subtracts it. For example,
				// -30 with step -10 becomes -20, then -10, then 0.
				step = distance < 0 ? -10 : 10;
				autoScrolling = true;
				handler.sendEmptyMessage(0);
			}
			return handled;
		}
		return super.dispatchTouchEvent(ev);
	}

	public static View getContentView(MyScrollViewTo _this) {
		return _this.getChildAt(0);
	}

	public static int getDistance(MyScrollViewTo _this) {
		return _this.distance;
	}

	public static int setDistance(MyScrollViewTo _this, int distance) {
		return (_this.distance = distance);
	}

	public static int getStep(MyScrollViewTo _this) {
		return _this.step;
	}

	/** 向 0 收回一步 */
	public static int applyStep(MyScrollViewTo _this, int step) {
		return (_this.distance -= step);
	}

	public static boolean isAutoScrolling(MyScrollViewTo _this) {
		return _this.autoScrolling;
	}
}
