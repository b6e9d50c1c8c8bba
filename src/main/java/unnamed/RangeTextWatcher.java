/*
 * Text watcher for a MyRange input. It cuts the text to five characters, caps it at the range's
 * max count and keeps the cursor at the end; after each change it reports the parsed value to the
 * change listener, if one is set.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivaro.tejia.client2668033.component.MyRange;

public final class RangeTextWatcher implements TextWatcher {
	private MyRange range;
	
	public RangeTextWatcher(MyRange range){
		this.range = range;
	}
	
	@Override
	public final void afterTextChanged(Editable arg0) {
		// 通知数量变化
		try {
			// Empty or non-numeric text is skipped silently, so the listener only ever receives
			// integers.
			if (MyRange.getChangeListener(range) != null)
				MyRange.getChangeListener(range).onValueChanged(Integer
						.parseInt(MyRange.getInput(range).getText()
								.toString()));
		} catch (NumberFormatException e) {
		}
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.length() > 5) {
			// Calling setText inside onTextChanged fires this watcher again with the shorter text,
			// which then passes this check.
			MyRange.getInput(range).setText(s.subSequence(0, 5));
		}
		try {
			// With a max of 20, typing 25 replaces the text with "20"; empty text is left alone.
			if (s.length() != 0 && Integer.parseInt(s.toString()) > MyRange.getMaxCount(range)) {
				MyRange.getInput(range).setText("" + MyRange.getMaxCount(range));
			}
		} catch (NumberFormatException e) {
		}
		// Runs after every edit, including the nested ones caused by setText, so the cursor stays
		// at the end.
		MyRange.getInput(range).setSelection(
				MyRange.getInput(range).getText().length());
	}
}
