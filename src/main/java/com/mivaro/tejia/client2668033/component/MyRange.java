package com.mivaro.tejia.client2668033.component;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DensityUtil;
import unnamed.RangeDecreaseListener;
import unnamed.RangeIncreaseListener;
import unnamed.RangeTextWatcher;
import unnamed.ValueListener;

/** 数量选择器：[-] 数量 [+]，数量在 1 到 maxCount 之间；数量变化时通知 setOnChange 设的监听器 */
public class MyRange extends LinearLayout {
	private EditText input;
	private int maxCount = 99999;
	private ValueListener changeListener;
	private ValueListener addListener;
	private ValueListener subtractListener;
	/**
	 * Stays false until setCount runs, so a listener set later is only told about a count the
	 * caller set, not about the default.
	 */
	private boolean counted; // setCount 设过数量

	public MyRange(Context context) {
		super(context);
		init(context);
	}

	public MyRange(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		int size = DensityUtil.dipToPx(context, 32.0F);
		TextView subtract = button(context, "-");
		addView(subtract, new LayoutParams(size, size));
		input = new EditText(context);
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		input.setGravity(Gravity.CENTER);
		input.setSingleLine(true);
		// Starts at 1, the same value getValue falls back to.
		input.setText("1");
		// The number field is twice as wide as each square button.
		addView(input, new LayoutParams(size * 2, LayoutParams.WRAP_CONTENT));
		TextView add = button(context, "+");
		addView(add, new LayoutParams(size, size));
		subtract.setOnClickListener(new RangeDecreaseListener(this));
		add.setOnClickListener(new RangeIncreaseListener(this));
		input.addTextChangedListener(new RangeTextWatcher(this));
	}

	private static TextView button(Context context, String text) {
		TextView button = new TextView(context);
		button.setText(text);
		button.setTextSize(20);
		button.setGravity(Gravity.CENTER);
		return button;
	}

	/**
	 * Empty text, or a number beyond the int range, reads as 1. The value is not checked against
	 * maxCount here.
	 */
	public int getValue() {
		try {
			return Integer.parseInt(input.getText().toString());
		} catch (NumberFormatException e) {
			return 1;
		}
	}

	/**
	 * The count is not checked against maxCount. Setting counted lets setOnChange pass the count
	 * on to a listener attached later.
	 */
	public void setCount(int count) {
		input.setText(String.valueOf(count));
		counted = true;
	}

	public void setMax(int max) {
		maxCount = max;
	}

	/** 不可编辑时只能用加减按钮改数量 */
	public void setEditable(boolean editable) {
		// All three are switched together so that the field can neither take focus nor show a
		// caret when it is off.
		input.setFocusable(editable);
		input.setFocusableInTouchMode(editable);
		input.setCursorVisible(editable);
	}

	/** 设监听器；在它之前用 setCount 设的数量也告诉它 */
	public void setOnChange(ValueListener listener) {
		changeListener = listener;
		// Once setCount has run, listener must not be null, because it is called at once.
		if (counted)
			listener.onValueChanged(getValue());
	}

	public static EditText getInput(MyRange _this) {
		return _this.input;
	}

	public static int getMaxCount(MyRange _this) {
		return _this.maxCount;
	}

	public static ValueListener getChangeListener(MyRange _this) {
		return _this.changeListener;
	}

	public static ValueListener getAddListener(MyRange _this) {
		return _this.addListener;
	}

	public static ValueListener getSubtractListener(MyRange _this) {
		return _this.subtractListener;
	}
}
