package com.mivaro.tejia.client2668033;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import unnamed.OptionItem;
import unnamed.OptionListAdapter;
import unnamed.OptionListView;

/** “更多”页：扫一扫、通知设置、软件更新、分享、关于（账号管理）、设置、退出登录（OptionListAdapter 按 id 接上各项） */
public class OptionListActivity extends BaseActivity {
	public ListView listView;
	public Handler handler = new Handler();
	/**
	 * Computed in setupAdapter, so it is meaningful only after that has run.
	 */
	public boolean hasCustomIcons; // 没有“通知设置”一项，其后各项的图标顺延一个
	public boolean hideAccountManagement;
	public boolean isFromUserInfo;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideAccountManagement = getIntent().getBooleanExtra("HideAccount", false);
		isFromUserInfo = getIntent().getBooleanExtra("isFromUserInfo", false);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.loadingstring4));
		// Not cancelable, so it stays until code dismisses it.
		progressDialog.setCancelable(false);
		setTitleAndAdapter(getString(R.string.option), null);
		mainView.addView(new OptionListView(this, this), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}

	public static ProgressDialog getProgressDialog(OptionListActivity _this) {
		return _this.progressDialog;
	}

	public static void setupAdapter(OptionListActivity _this) {
		ArrayList items = new ArrayList();
		items.add(new OptionItem(_this, _this.getString(R.string.scan), 1));
		// The settings row with id 2 appears only when BackgroundNotification is "1". Ids are
		// fixed, so an omitted row leaves a gap.
		_this.hasCustomIcons = !_this.getString(R.string.BackgroundNotification).equals("1");
		if (!_this.hasCustomIcons)
			items.add(new OptionItem(_this, _this.getString(R.string.localsettings), 2));
		items.add(new OptionItem(_this, _this.getString(R.string.updatesoftware), 3));
		items.add(new OptionItem(_this, _this.getString(R.string.share), 4));
		items.add(new OptionItem(_this, _this.getString(R.string.about), 5));
		items.add(new OptionItem(_this, _this.getString(R.string.option), 6));
		// The logout row appears only while loggedIn is true.
		if (MyApplication.loggedIn)
			items.add(new OptionItem(_this, _this.getString(R.string.logout), 7));
		// listView must be assigned before this is called.
		_this.listView.setAdapter(new OptionListAdapter(_this, _this, items));
	}
}
