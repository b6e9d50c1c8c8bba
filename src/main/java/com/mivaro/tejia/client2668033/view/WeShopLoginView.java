/*
 * Builds a phone-number login screen. bind looks up the phone and code fields, the login and send
 * buttons, and two layouts. It gives each of them a listener object that holds this view, and sets
 * the activity title. The listeners read the inputs, the send button, the handler, the activity
 * and the input method manager through the static getters. They can raise a prompt through
 * showDialog. The view-field getters return null until bind has run.
 */
package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import unnamed.SendCodeClickListener;
import unnamed.LoginClickListener2;
import unnamed.OrderListClickListener;
import unnamed.AlternateOrderListClickListener;
import unnamed.EmptyDialogClickListener3;

public class WeShopLoginView extends LinearLayout {

	private BaseActivity activity;
	private Handler handler = new Handler();
	private EditText phoneInput, codeInput;
	private TextView loginButton, sendButton;
	private RelativeLayout sinaLayout, qqLayout;
	/**
	 * This initializer runs after super(context) returns, so getContext() is already set when the
	 * input method service is fetched.
	 */
	private InputMethodManager inputMethodManager = (InputMethodManager) getContext()
			.getSystemService(Context.INPUT_METHOD_SERVICE);

	public WeShopLoginView(Context context) {
		super(context);
		inflate(context, R.layout.shop_login, this);
	}

	public void bind(BaseActivity activity) {
		this.activity = activity;
		phoneInput = (EditText) findViewById(R.id.login_Phonenumber);
		codeInput = (EditText) findViewById(R.id.login_code);
		loginButton = (TextView) findViewById(R.id.login_Button);
		sendButton = (TextView) findViewById(R.id.sendText);
		sinaLayout = (RelativeLayout) findViewById(R.id.login_sina);
		qqLayout = (RelativeLayout) findViewById(R.id.login_qq);
		sendButton.setOnClickListener(new SendCodeClickListener(this));
		loginButton.setOnClickListener(new LoginClickListener2(this));
		sinaLayout.setOnClickListener(new OrderListClickListener(this));
		qqLayout.setOnClickListener(new AlternateOrderListClickListener(this));
		// The title comes from a string resource, and null is passed for the activity's adapter
		// argument.
		this.activity.setTitleAndAdapter(getResources().getString(R.string.userlogin), null);
	}

	/**
	 * Static so that the click listeners can raise a prompt. The caller supplies the Context for
	 * the dialog, and its single negative button is labelled close.
	 */
	public static void showDialog(WeShopLoginView view, Context context, String message) {
		new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(message)
				.setNegativeButton(R.string.close, new EmptyDialogClickListener3(view)).show();
	}

	/**
	 * The static getters below expose private fields to the listener classes, which hold only a
	 * reference to this view.
	 */
	public static BaseActivity getActivity(WeShopLoginView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopLoginView view) {
		return view.handler;
	}

	public static EditText getPhoneInput(WeShopLoginView view) {
		return view.phoneInput;
	}

	public static EditText getCodeInput(WeShopLoginView view) {
		return view.codeInput;
	}

	public static TextView getSendButton(WeShopLoginView view) {
		return view.sendButton;
	}

	public static InputMethodManager getInputMethodManager(WeShopLoginView view) {
		return view.inputMethodManager;
	}
}
