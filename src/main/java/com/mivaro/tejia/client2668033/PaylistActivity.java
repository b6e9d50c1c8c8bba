package com.mivaro.tejia.client2668033;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.PayExitClickListener;
import unnamed.PayResponse;
import unnamed.PayResultHandler;
import unnamed.PaylistAdapter;
import unnamed.PaylistItem;

/**
 * 支付动作（ActionType 15，intent 的 ActionItem）：选支付宝或银联，PayTask2 向服务器（/pay/PayGet）取支付数据后交给支付插件，
 * 结果由 PayResultHandler 验签处理，成功或放弃时以动作的 UIControl 为结果返回。支付插件是替身，总是未支付。
 */
public class PaylistActivity extends Activity implements View.OnClickListener {
	/**
	 * Read from the intent in onCreate. A title that is not empty is shown as HTML in the header.
	 */
	public ActionItem actionItem;
	public ArrayList payItems = new ArrayList();
	private PayResponse payResponse;
	/**
	 * Created with the activity, so it is bound to the main thread's looper. Work done elsewhere
	 * can post pay results through it.
	 */
	private Handler handler = new PayResultHandler(this);
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.paylist);
		actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		// An empty title keeps the header text from the layout.
		if (!actionItem.title.equals(""))
			((TextView) findViewById(R.id.paytitle)).setText(Html.fromHtml(actionItem.title));
		// Both entries are added before the adapter is attached. The list order here is the order
		// shown on screen.
		payItems.add(new PaylistItem(this, getString(R.string.alipay), 1));
		payItems.add(new PaylistItem(this, getString(R.string.unionpay), 2));
		((ListView) findViewById(R.id.paylist)).setAdapter(new PaylistAdapter(this, this));
		findViewById(R.id.payclose).setOnClickListener(this);
	}

	// 放弃支付
	@Override
	public void onClick(View v) {
		// Closing only asks first. The page is left only through PayExitClickListener on the
		// positive button, and Cancel keeps the list open.
		new AlertDialog.Builder(this).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.warnstring15)
				.setPositiveButton(R.string.ensure, new PayExitClickListener(this)).setNegativeButton(R.string.cancel, null).show();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back shows the same confirmation as the close button instead of finishing at once.
		// onClick ignores its view, so null is passed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onClick(null);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The field is cleared after dismissal, so a second call does nothing.
	 */
	public void closeProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * These static accessors give other classes access to the private fields. Each setter returns
	 * the value it stored.
	 */
	public static ProgressDialog setProgressDialog(PaylistActivity _this, ProgressDialog dialog) {
		_this.progressDialog = dialog;
		return dialog;
	}

	public static Handler getHandler(PaylistActivity _this) {
		return _this.handler;
	}

	public static PayResponse getPayResponse(PaylistActivity _this) {
		return _this.payResponse;
	}

	public static PayResponse setPayResponse(PaylistActivity _this, PayResponse payResponse) {
		_this.payResponse = payResponse;
		return payResponse;
	}
}
