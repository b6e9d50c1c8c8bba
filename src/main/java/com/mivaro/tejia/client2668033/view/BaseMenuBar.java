package com.mivaro.tejia.client2668033.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mivaro.tejia.client2668033.BaseActivity;

import java.util.ArrayList;

import unnamed.MenuBarAdapter;
import unnamed.MenuBarClickListener;
import unnamed.MenuHideAnimationListener;
import unnamed.MenuShowAnimationListener;

/** 标题栏下拉出的菜单：当前页面的动作项，点标题栏的菜单按钮展开/收起，点页面收起 */
public class BaseMenuBar extends LinearLayout {
	public interface OnSelectedListener {
		void onSelected();
	}

	private ListView list;
	private MenuBarAdapter adapter;
	private OnSelectedListener callback;
	private boolean shown;
	private boolean animating;

	public BaseMenuBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setVisibility(GONE);
		list = new ListView(context);
		list.setBackgroundColor(Color.WHITE);
		addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		setOnClickListener(new MenuBarClickListener(this));
	}

	public static OnSelectedListener getCallback(BaseMenuBar _this) {
		return _this.callback;
	}

	/**
	 * The flag and the visibility change together, and a hidden bar is GONE so it takes no layout
	 * space.
	 */
	public static void setShown(BaseMenuBar _this, boolean shown) {
		_this.shown = shown;
		_this.setVisibility(shown ? VISIBLE : GONE);
	}

	public static void setAnimating(BaseMenuBar _this, boolean animating) {
		_this.animating = animating;
	}

	public void setlistAdapter(BaseActivity activity, ArrayList items, OnSelectedListener callback) {
		this.callback = callback;
		this.adapter = new MenuBarAdapter(this, activity, items);
		list.setAdapter(adapter);
	}

	/** 菜单按钮：展开或收起 */
	public void toggle() {
		// A tap during a slide is ignored, so a show and a hide never run at once.
		if (animating)
			return;
		// An open menu closes through refresh(), which applies the same guards as a touch on the
		// page.
		if (shown) {
			refresh();
		} else if (adapter != null && adapter.getCount() > 0) {
			// The bar must be visible before the slide starts, or nothing would be drawn moving
			// in.
			setVisibility(VISIBLE);
			// Y goes from -1 to 0 of the bar's own height, so it slides down from just above its
			// resting place over 250 ms.
			Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
					Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
			anim.setDuration(250);
			anim.setAnimationListener(new MenuShowAnimationListener(this));
			startAnimation(anim);
		}
	}

	/** 页面有了动静（触摸、换子栏目、返回）：展开着就收起 */
	public void refresh() {
		if (!shown || animating)
			return;
		// This is the reverse slide, from 0 up to -1 own height, also 250 ms.
		Animation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
		anim.setDuration(250);
		anim.setAnimationListener(new MenuHideAnimationListener(this));
		startAnimation(anim);
	}
}
