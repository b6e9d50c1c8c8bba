/*
 * Keeps the model view's input at no more than 140 characters. countText shows the current length
 * followed by the sendnum string, in red when the text had to be cut.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.ActionView;

public final class CharLimitTextWatcher implements TextWatcher {
	private ActionView view;
	private ActionModelView holder;

	public CharLimitTextWatcher(ActionView view, ActionModelView holder) {
		this.view = view;
		this.holder = holder;
	}
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// The length is written before any trimming, so a long paste first shows the untrimmed
		// count.
		holder.countText.setText(holder.input.getText().length()  + view.getResources().getString(R.string.sendnum));
		// Example: pasting 150 characters writes 150, then setText cuts the text to 140. setText
		// re-enters this method, which writes 140 in the summary color; the outer call then sets
		// red, so the label ends as 140 in red.
		if(holder.input.getText().length() > 140) {
			holder.input.setText(holder.input.getText().subSequence(0, 140));
			holder.countText.setTextColor(Color.RED);
		}else{
			holder.countText.setTextColor(view.getResources().getColor(R.color.listsummarycolor));
		}
	}	
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,int after) {
		
	}
	@Override
	public final void afterTextChanged(Editable s) {
		if(holder.input.getText().length() > 140) {
			holder.input.getText().subSequence(0, 140);
		}
	}
}
