package com.mivaro.tejia.client2668033;

import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import unnamed.RegFormView;

/** 注册新用户：RegFormView 的表单交给 RegRequestRunnable（/passport/UserReg），成功时以 RESULT_OK 关闭 */
public class RegActivity extends BaseActivity {
	/**
	 * Created with the activity, so it is bound to the main thread. getHandler lets other classes
	 * post UI work through it.
	 */
	private Handler handler = new Handler();

	public static Handler getHandler(RegActivity _this) {
		return _this.handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The form fills mainView in both directions.
		mainView.addView(new RegFormView(this, this), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}
}
