package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopEvaluationView;

// 显示还可以输入的字数
public final class CharCountWatcher implements TextWatcher {
	private WeShopEvaluationView view;

	public CharCountWatcher(WeShopEvaluationView view) {
		this.view = view;
	}

	/**
	 * "#" in the string is replaced by 140 minus the current length. For example, 20 characters
	 * shows 120, and 150 characters shows -10.
	 */
	public final void afterTextChanged(Editable s) {
		WeShopEvaluationView.getLeftCountText(view).setText(WeShopEvaluationView.getActivity(view).getString(R.string.shopleftcount)
				.replace("#", String.valueOf(140 - s.length())));
	}

	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
