/*
 * Text view that shows a checked or unchecked look. setChecked only stores the flag, and every
 * onDraw applies the ShopRedButtonColor_up background with white text when checked, or the content
 * background with the summary text color otherwise. A disabled view dims its text by turning the
 * summary color's "#ff" alpha prefix into "#7f".
 */
package com.mivaro.tejia.client2668033.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;

public class MyBorderTextView extends TextView {
	private Paint paint = new Paint();
	private boolean checked = false;// 控制是否进行过勾选操作
	private Context context;
	public MyBorderTextView(Context context) {
		super(context);
		this.context = context;
	}

	public MyBorderTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public final boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		// Nothing here invalidates the view, so the new look appears only on the next redraw.
		this.checked = checked;
	}

	public void setSkuItemID(int id) {

	}

	public void setSkuCataID(int id) {
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setStyle(Paint.Style.FILL);

		if (checked) {
			setBackgroundResource(R.color.ShopRedButtonColor_up);
			setTextColor(Color.WHITE);
		} else {
			setBackgroundResource(R.color.contentbg);
			setTextColor(getResources().getColor(R.color.listsummarycolor));
		}
		if (!isEnabled()) {
			// Dimming relies on the color string starting with "#ff"; any other string passes
			// through replace unchanged and is drawn at its own alpha.
			setTextColor(Color.parseColor(context.getString(R.color.listsummarycolor).replace("#ff", "#7f")));
		}
	}
}
