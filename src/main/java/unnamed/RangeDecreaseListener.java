/*
 * Minus-button listener for a MyRange quantity field. It lowers the number in the input by one but
 * not below 1 and moves the cursor to the end; text that is not a valid integer is reset to 1.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.component.MyRange;

public final class RangeDecreaseListener implements View.OnClickListener {

	private MyRange range;
	
	public RangeDecreaseListener(MyRange range){
		this.range = range;
	}
	
	@Override
	public final void onClick(View arg0) {
		/* 减少数量的执行操作 */
		try {
			int count = Integer.parseInt(MyRange.getInput(range).getText().toString());
			// A count of 5 becomes 4, and a count of 1 stays 1.
			if (count > 1) {
				MyRange.getInput(range).setText(""+(count-1));
				MyRange.getInput(range).setSelection(MyRange.getInput(range).getText().length());
			}
			// 设置了监听器时校验当前数量
			if (MyRange.getSubtractListener(range) != null) {
				MyRange.getSubtractListener(range);
				Integer.parseInt(MyRange.getInput(range).getText()
								.toString());
			}
		} catch (NumberFormatException e) {
			// For example, empty text or "abc" becomes "1", with the cursor placed after it.
			MyRange.getInput(range).setText("1");
			MyRange.getInput(range).setSelection(
					MyRange.getInput(range).getText().length());
		}
	}
}
