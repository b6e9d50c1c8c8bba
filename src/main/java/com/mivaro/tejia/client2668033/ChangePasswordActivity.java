package com.mivaro.tejia.client2668033;

import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import unnamed.ChangePasswordView;

/** 修改密码：ChangePasswordView 的表单交给 PasswordChangeTask（/passport/UserPswEdit） */
public class ChangePasswordActivity extends BaseActivity {
	/**
	 * Built with the activity on the main thread, so work posted through getHandler runs on the UI
	 * thread.
	 */
	private Handler handler = new Handler();

	public static Handler getHandler(ChangePasswordActivity _this) {
		return _this.handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainView.addView(new ChangePasswordView(this, this), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}
}
