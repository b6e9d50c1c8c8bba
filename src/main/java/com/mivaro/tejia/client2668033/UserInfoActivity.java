package com.mivaro.tejia.client2668033;

import android.os.Bundle;
import android.widget.RelativeLayout;

import unnamed.UserInfoView;

/** 用户信息：当前用户名和密码，注销或登录/注册（UserInfoView） */
public class UserInfoActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The user view takes the whole of mainView. This activity keeps no state of its own.
		mainView.addView(new UserInfoView(this, this), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}
}
