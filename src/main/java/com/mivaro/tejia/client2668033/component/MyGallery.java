/*
 * Gallery that moves exactly one item per fling and takes drag gestures away from its children.
 * onFling ignores velocity and compares only the start and end x of the gesture. It then feeds a
 * right or left D-pad key to onKeyDown, which steps the selection by one. onInterceptTouchEvent
 * passes down and up events to the gallery's own touch handling and claims the gesture on the
 * first move.
 */
package com.mivaro.tejia.client2668033.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class MyGallery extends Gallery {
	public MyGallery(Context context) {
		super(context);
		init(context);
	}

	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MyGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public final void scrollToNext() {
		onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
	}

	public final void scrollToPrevious() {
		onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
	}

	private void init(Context context) {
		final float density = context.getResources().getDisplayMetrics().density;
		setUnselectedAlpha(100.0f);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			float x = event.getX();
			float y = event.getY();
			super.onTouchEvent(event);
			break;
		case MotionEvent.ACTION_MOVE:
			return true;
		case MotionEvent.ACTION_UP:
			super.onTouchEvent(event);
			break;
		default:
			break;

		}
		// Returning false for down and up lets child views still see those events, while the
		// gallery has already processed them itself.
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A finger moving right (end x greater than start x) shows the previous item. Equal x
		// counts as moving left and shows the next one.
		boolean turnLeft = e2.getX() > e1.getX();
		if (turnLeft) {
			scrollToPrevious();
		} else {
			scrollToNext();
		}
		return true;
	}
}
