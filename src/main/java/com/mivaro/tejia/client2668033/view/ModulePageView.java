package com.mivaro.tejia.client2668033.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;

import unnamed.ActionItem;
import unnamed.ModulePage;

/** 动态模块页：背景色/背景图之上，可滚动的 ModulePageLayout */
public class ModulePageView extends RelativeLayout {
	private ImageView background;
	private ModulePageLayout pageLayout;

	public ModulePageView(Context context) {
		super(context);
		background = new ImageView(context);
		background.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(background, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		ScrollView scroll = new ScrollView(context);
		pageLayout = new ModulePageLayout(context);
		pageLayout.setOrientation(LinearLayout.VERTICAL);
		// WRAP_CONTENT height lets the page grow taller than the screen, which is what gives the
		// ScrollView something to scroll.
		scroll.addView(pageLayout, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void bind(BaseActivity activity, ActionItem action, ModulePage page) {
		activity.setTitleAndAdapter(action.title, null);
		// A color of 0 leaves the view's own background unchanged.
		if (page.backgroundColor != 0)
			setBackgroundColor(page.backgroundColor);
		if (!page.backgroundImage.equals(""))
			activity.tracker.loadImage(activity, page.backgroundImage, background, activity.screenWidth, 0, null, 0);
		pageLayout.bind(page, activity);
	}
}
