package com.mivaro.tejia.client2668033.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import unnamed.ModuleConfig;

/**
 * 滚动条目：两层，current 为正显示的一条，next 为下一条；setAnimation 把 current 换成 next。
 * 动画 1 为左移，2 为淡入淡出，其余为上移。
 */
public class MyRoller extends FrameLayout {
	public LinearLayout current;
	public LinearLayout next;

	public MyRoller(Context context) {
		super(context);
		init(context);
	}

	public MyRoller(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * next is added first, so current draws on top of it.
	 */
	private void init(Context context) {
		next = new LinearLayout(context);
		addView(next, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		current = new LinearLayout(context);
		addView(current, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/** 两层都铺上模块的背景色，免得换条时互相透出 */
	public void setConfig(ModuleConfig config) {
		current.setBackgroundColor(config.backgroundColor);
		next.setBackgroundColor(config.backgroundColor);
	}

	public void setAnimation(int mode) {
		Animation out, in;
		int rel = Animation.RELATIVE_TO_SELF;
		switch (mode) {
		case 1:
			// Mode 1 moves current from x 0 to minus one of its own widths, and next from plus one
			// width to 0.
			out = new TranslateAnimation(rel, 0, rel, -1, rel, 0, rel, 0);
			in = new TranslateAnimation(rel, 1, rel, 0, rel, 0, rel, 0);
			break;
		case 2:
			out = new AlphaAnimation(1, 0);
			in = new AlphaAnimation(0, 1);
			break;
		default:
			// Any other mode moves current up by its own height while next rises from one height
			// below.
			out = new TranslateAnimation(rel, 0, rel, 0, rel, 0, rel, -1);
			in = new TranslateAnimation(rel, 0, rel, 0, rel, 1, rel, 0);
		}
		out.setDuration(500);
		// Only the outgoing animation keeps its end state, so current stays off-screen afterwards.
		// next simply ends where it sits.
		out.setFillAfter(true);
		in.setDuration(500);
		current.startAnimation(out);
		next.startAnimation(in);
	}
}
