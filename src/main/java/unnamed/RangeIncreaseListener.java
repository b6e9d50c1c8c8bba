/*
 * Plus-button listener for a MyRange quantity field. It raises the input by one while the value is
 * below both 99999 and the range's max count, then moves the cursor to the end; text that is not a
 * valid integer is reset to 1.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.component.MyRange;

public final class RangeIncreaseListener implements View.OnClickListener {
	
	private MyRange range;
	
	public RangeIncreaseListener(MyRange range){
		this.range = range;
	}
	
	@Override
	public final void onClick(View arg0) {
		/* 增加数量的执行操作 */
		try {
			// Both bounds are strict: with a max count of 10, 9 becomes 10 and 10 stays 10. 99999
			// is the largest five-digit value, the same length RangeTextWatcher allows.
			if (Integer.parseInt(MyRange.getInput(range).getText().toString()) < 99999
					&& Integer.parseInt(MyRange.getInput(range).getText()
							.toString()) < MyRange.getMaxCount(range)) {
				MyRange.getInput(range).setText(""
						+ (Integer.parseInt(MyRange.getInput(range)
								.getText().toString()) + 1));
			}
			// The cursor moves to the end even when the value did not change.
			MyRange.getInput(range).setSelection(
					MyRange.getInput(range).getText().length());

			// 设置了监听器时校验当前数量
			if (MyRange.getAddListener(range) != null) {
				MyRange.getAddListener(range);
				Integer.parseInt(MyRange.getInput(range).getText()
								.toString());
			}
		} catch (NumberFormatException e) {
			// Empty text, letters or a number too large for an int all land here.
			MyRange.getInput(range).setText("1");
			MyRange.getInput(range).setSelection(
					MyRange.getInput(range).getText().length());
		}
	}

}
