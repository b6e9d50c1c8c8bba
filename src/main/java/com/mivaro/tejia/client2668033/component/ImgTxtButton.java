package com.mivaro.tejia.client2668033.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;

import unnamed.ButtonFocusListener;
import unnamed.ButtonFocusListener2;
import unnamed.ButtonTouchListener;
import unnamed.ButtonTouchListener2;

/** 上图下字的按钮；按下或获得焦点时文字（tag "mText"）变色 */
public class ImgTxtButton extends LinearLayout {
	private ImageView imageView;
	private TextView textView;

	/** 布局里用：android:src、android:text */
	public ImgTxtButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
		// Indexes follow the attribute array: 0 is src, 1 is text. An attribute missing from the
		// layout reads as null.
		TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.src, android.R.attr.text });
		imageView.setImageDrawable(a.getDrawable(0));
		textView.setText(a.getText(1));
		// The TypedArray must be recycled once both values have been read.
		a.recycle();
		setOnTouchListener(new ButtonTouchListener(this));
		setOnFocusChangeListener(new ButtonFocusListener(this));
	}

	public ImgTxtButton(Context context, int imageRes, int textRes) {
		super(context);
		init(context);
		imageView.setImageResource(imageRes);
		textView.setText(textRes);
		// Buttons built in code use this second listener pair, and buttons from layouts use the
		// first.
		setOnTouchListener(new ButtonTouchListener2(this));
		setOnFocusChangeListener(new ButtonFocusListener2(this));
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		// Clickable and focusable, so the whole block takes presses and focus rather than the
		// image or label.
		setClickable(true);
		setFocusable(true);
		imageView = new ImageView(context);
		imageView.setTag("mImage");
		addView(imageView);
		textView = new TextView(context);
		// Per the class comment, this tag is how the label is found for the press and focus color
		// change.
		textView.setTag("mText");
		textView.setTextColor(getResources().getColor(R.color.btncolor));
		addView(textView);
	}
}
