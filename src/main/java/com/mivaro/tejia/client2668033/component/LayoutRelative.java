package com.mivaro.tejia.client2668033.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import unnamed.SwipeGestureListener;
import unnamed.TouchEventListener;

/**
 * 页面主容器：把每个触控事件先交给 setOndispatchTouchEvent 设的监听器；
 * 向右横滑（返回手势）时截下事件交给 setOnTouchListener 设的监听器（BaseActivity）。
 */
public class LayoutRelative extends RelativeLayout {
	public boolean gestureEnabled; // setBasetouch
	public boolean scrollEnabled = true; // setTouchable：子视图自己要横滑时关掉
	private boolean touchDown;
	private OnTouchListener delegate;
	private TouchEventListener dispatchListener;
	private GestureDetector detector;

	public LayoutRelative(Context context) {
		super(context);
		detector = new GestureDetector(context, new SwipeGestureListener(this));
	}

	public LayoutRelative(Context context, AttributeSet attrs) {
		super(context, attrs);
		detector = new GestureDetector(context, new SwipeGestureListener(this));
	}

	public void setBasetouch(boolean enabled) {
		gestureEnabled = enabled;
	}

	public void setTouchable(boolean enabled) {
		scrollEnabled = enabled;
	}

	public void setOndispatchTouchEvent(TouchEventListener listener) {
		dispatchListener = listener;
	}

	/**
	 * Also kept in a field so onInterceptTouchEvent can forward the down event to it.
	 */
	@Override
	public void setOnTouchListener(OnTouchListener listener) {
		super.setOnTouchListener(listener);
		delegate = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The dispatch listener sees every event, even ones a child consumes, before normal
		// dispatch runs.
		if (dispatchListener != null)
			dispatchListener.handleTouch(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Cleared on each new down, so a flag left by the previous gesture does not carry over.
		// The check below reads it after the detector has seen this event.
		if (ev.getAction() == MotionEvent.ACTION_DOWN)
			touchDown = false;
		boolean swipe = detector.onTouchEvent(ev);
		// 手势的起点也交给 delegate，截下后续事件时它才接得上
		if (ev.getAction() == MotionEvent.ACTION_DOWN && touchDown && delegate != null)
			delegate.onTouch(this, ev);
		// True only when the detector reports the swipe. From then on, the rest of the gesture
		// goes to this view's own touch handling and the delegate.
		return swipe;
	}

	public static OnTouchListener getDelegate(LayoutRelative _this) {
		return _this.delegate;
	}

	public static boolean isTouchDown(LayoutRelative _this) {
		return _this.touchDown;
	}

	public static boolean setTouchDown(LayoutRelative _this, boolean down) {
		return (_this.touchDown = down);
	}
}
