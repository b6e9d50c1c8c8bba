package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopEvaluationView;

// 滑动退出时收起输入法
public final class EvaluationRefreshCallback implements ViewRefreshCallback {
	private WeShopEvaluationView view;

	public EvaluationRefreshCallback(WeShopEvaluationView view) {
		this.view = view;
	}

	public final void refresh() {
		// Flag 0 hides the keyboard no matter how it was opened. The edit's window token
		// identifies the window.
		WeShopEvaluationView.getInputMethodManager(view).hideSoftInputFromWindow(WeShopEvaluationView.getInputEdit(view).getWindowToken(), 0);
	}
}
