package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopEvaluationView;

// 发表评价: 图片都上传完后提交
public final class SubmitClickListener2 implements View.OnClickListener {
	final WeShopEvaluationView view;
	final ActionItem action;

	public SubmitClickListener2(WeShopEvaluationView view, ActionItem action) {
		this.view = view;
		this.action = action;
	}

	public final void onClick(View v) {
		// The keyboard is hidden before anything else, so it is gone whether the wait message
		// shows or the submit starts.
		WeShopEvaluationView.getInputMethodManager(view).hideSoftInputFromWindow(WeShopEvaluationView.getInputEdit(view).getWindowToken(), 0);
		// Submit waits until every photo is uploaded, because only an uploaded photo has the picId
		// the request sends.
		if (!WeShopEvaluationView.isAllUploaded(view))
			WeShopEvaluationView.showMessage(view, WeShopEvaluationView.getActivity(view), "图片正在上传，请稍候");
		else
			new Thread(new SubmitRunnable(this)).start();
	}
}
