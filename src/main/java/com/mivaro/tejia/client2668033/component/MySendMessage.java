package com.mivaro.tejia.client2668033.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivaro.tejia.client2668033.R;

import unnamed.MessageHistoryLoader;
import unnamed.SendClickListener;

/** 发消息栏：输入框和发送按钮；点发送时交给 setOnSend 设的发送者，并收起键盘 */
public class MySendMessage extends LinearLayout {
	private EditText inputView;
	private MessageHistoryLoader sendListener;
	private InputMethodManager inputManager;

	public MySendMessage(Context context) {
		super(context);
		init(context);
	}

	public MySendMessage(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		// Kept so that the keyboard can be closed after a send.
		inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputView = new EditText(context);
		// Width 0 with weight 1 gives the input all the width the button leaves.
		addView(inputView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		Button send = new Button(context);
		send.setText(R.string.send);
		send.setOnClickListener(new SendClickListener(this));
		addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Stays null until set.
	 */
	public void setOnSend(MessageHistoryLoader listener) {
		sendListener = listener;
	}

	/**
	 * Returns the text as typed, with no trimming, and "" when the field is empty.
	 */
	public String getMessage() {
		return inputView.getText().toString();
	}

	public void setMessage(String message) {
		inputView.setText(message);
	}

	public static MessageHistoryLoader getSendListener(MySendMessage _this) {
		return _this.sendListener;
	}

	public static InputMethodManager getInputManager(MySendMessage _this) {
		return _this.inputManager;
	}

	public static EditText getInputView(MySendMessage _this) {
		return _this.inputView;
	}
}
