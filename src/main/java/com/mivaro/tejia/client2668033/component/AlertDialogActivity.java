package com.mivaro.tejia.client2668033.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.mivaro.tejia.client2668033.R;

import unnamed.ActionItem;
import unnamed.AlertClickListener;
import unnamed.KeyDismissListener;

/** 动作结果的提示框：成功时按 UIControl 返回结果并关闭，失败时按钮打开接着的动作 */
public class AlertDialogActivity extends Activity {
	private ActionItem action;
	private int resultType;
	private boolean shouldFinish;

	public static ActionItem getAction(AlertDialogActivity _this) {
		return _this.action;
	}

	public static int getResultType(AlertDialogActivity _this) {
		return _this.resultType;
	}

	public static boolean shouldFinish(AlertDialogActivity _this) {
		return _this.shouldFinish;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.action = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		// A missing UIControl gives 0, and a missing Status gives false.
		this.resultType = getIntent().getIntExtra("UIControl", 0);
		this.shouldFinish = getIntent().getBooleanExtra("Status", false);
		// Not cancelable: the dialog closes only through the positive button or the key listener.
		// The message text is the ReturnCode extra.
		new AlertDialog.Builder(this).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
				.setMessage(getIntent().getStringExtra("ReturnCode"))
				.setPositiveButton(R.string.ensure, new AlertClickListener(this))
				.setOnKeyListener(new KeyDismissListener(this)).setCancelable(false).show();
	}
}
