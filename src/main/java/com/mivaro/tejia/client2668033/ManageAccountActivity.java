package com.mivaro.tejia.client2668033;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import unnamed.AccountManageView;

/** 账号管理：修改用户名、修改密码、切换账号、用户信息（AccountManageView） */
public class ManageAccountActivity extends BaseActivity {
	/**
	 * Not assigned in this class. It stays null until set from outside.
	 */
	public ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainView.addView(new AccountManageView(this, this), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}
}
