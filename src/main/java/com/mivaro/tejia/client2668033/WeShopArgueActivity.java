package com.mivaro.tejia.client2668033;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import unnamed.ActionItem;
import unnamed.ArgueSubmitClickListener;
import unnamed.WeShopArgueCloseListener;

/** 对订单投诉（动作 244/245，intent 的 ActionItem，其 ActionParam 为订单参数）：填写原因后提交（WsOrderArgue），成功后以 60235 返回 */
public class WeShopArgueActivity extends Activity {
	private ActionItem orderInfo;
	private EditText messageInput;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.argue);
		orderInfo = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		// An empty title keeps the header text from the layout. Any other title is rendered as
		// HTML.
		if (!orderInfo.title.equals(""))
			((TextView) findViewById(R.id.arguetitle)).setText(Html.fromHtml(orderInfo.title));
		messageInput = (EditText) findViewById(R.id.arguemsg);
		// Built once here and handed out through getProgressDialog. It is not cancelable, so Back
		// cannot dismiss it while a submit runs.
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.submitting));
		progressDialog.setCancelable(false);
		findViewById(R.id.argueclose).setOnClickListener(new WeShopArgueCloseListener(this));
		findViewById(R.id.arguesubmit).setOnClickListener(new ArgueSubmitClickListener(this));
	}

	/**
	 * These static accessors give the click listeners access to the private fields.
	 */
	public static ActionItem getOrderInfo(WeShopArgueActivity _this) {
		return _this.orderInfo;
	}

	public static EditText getMessageInput(WeShopArgueActivity _this) {
		return _this.messageInput;
	}

	public static ProgressDialog getProgressDialog(WeShopArgueActivity _this) {
		return _this.progressDialog;
	}
}
