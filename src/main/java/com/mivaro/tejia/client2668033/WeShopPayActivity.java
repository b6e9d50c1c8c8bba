package com.mivaro.tejia.client2668033;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.PayItem;
import unnamed.PayListAdapter;
import unnamed.PayResponse;
import unnamed.PayResultHandler2;
import unnamed.WeShopPayClickListener;

/**
 * 微店订单在线支付（intent 的 TID / TIDs、toUID、ResultCode）：选支付宝或银联，PayTask3 向服务器下单后交给支付插件，
 * 结果由 PayResultHandler2 验签处理。支付插件是替身，总是未支付。
 */
public class WeShopPayActivity extends Activity {
	/**
	 * Filled in onCreate before the adapter is attached. The order here is the order shown on
	 * screen.
	 */
	public ArrayList payItems = new ArrayList();
	private long orderId;
	private String orderIds;
	private long toUid;
	private int resultCode;
	private PayResponse payData;
	/**
	 * Created with the activity, so it is bound to the main thread. Pay results are posted to it
	 * through getHandler.
	 */
	private Handler handler = new PayResultHandler2(this);
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.paylist);
		// Missing extras give 0 for TID and toUID, 0 for ResultCode and "" for TIDs, never null.
		orderId = getIntent().getLongExtra("TID", 0L);
		orderIds = getIntent().getStringExtra("TIDs") == null ? "" : getIntent().getStringExtra("TIDs");
		toUid = getIntent().getLongExtra("toUID", 0L);
		resultCode = getIntent().getIntExtra("ResultCode", 0);
		payItems.add(new PayItem(this, getString(R.string.alipay), 1));
		payItems.add(new PayItem(this, getString(R.string.unionpay), 2));
		((ListView) findViewById(R.id.paylist)).setAdapter(new PayListAdapter(this, this));
		findViewById(R.id.payclose).setOnClickListener(new WeShopPayClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back runs the close button's own listener, so both exits behave the same. The
			// activity is never finished here directly.
			findViewById(R.id.payclose).performClick();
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

	public static ProgressDialog setProgressDialog(WeShopPayActivity _this, ProgressDialog dialog) {
		_this.progressDialog = dialog;
		return dialog;
	}

	public static Handler getHandler(WeShopPayActivity _this) {
		return _this.handler;
	}

	public static PayResponse getPayData(WeShopPayActivity _this) {
		return _this.payData;
	}

	public static PayResponse setPayData(WeShopPayActivity _this, PayResponse payData) {
		_this.payData = payData;
		return payData;
	}

	/**
	 * These static accessors give other classes read access to the values taken from the intent.
	 */
	public static long getOrderId(WeShopPayActivity _this) {
		return _this.orderId;
	}

	public static String getOrderIds(WeShopPayActivity _this) {
		return _this.orderIds;
	}

	public static long getToUid(WeShopPayActivity _this) {
		return _this.toUid;
	}

	public static int getResultCode(WeShopPayActivity _this) {
		return _this.resultCode;
	}
}
