package com.mivaro.tejia.client2668033;

import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import unnamed.LoginView;

/** 用户登录：LoginView 的表单交给 LoginTask（/passport/UserLogin），成功时以 RESULT_OK 关闭 */
public class LoginActivity extends BaseActivity {
	/**
	 * Built with the activity on the main thread, so work posted through getHandler runs on the UI
	 * thread.
	 */
	private Handler handler = new Handler();

	public static Handler getHandler(LoginActivity _this) {
		return _this.handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainView.addView(new LoginView(this, this), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}
}
