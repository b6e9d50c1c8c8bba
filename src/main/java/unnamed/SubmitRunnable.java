package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopEvaluationView;

// 提交评价内容和已上传图片的ID
final class SubmitRunnable implements Runnable {
	final SubmitClickListener2 owner;

	SubmitRunnable(SubmitClickListener2 owner) {
		this.owner = owner;
	}

	public final void run() {
		WeShopEvaluationView view = owner.view;
		try {
			// The ids are joined with commas, e.g. ids 12 and 34 give "12,34"; no photos give an
			// empty string.
			String picIds = "";
			for (int i = 0; i < WeShopEvaluationView.getPhotoList(view).size(); i++)
				picIds += (i > 0 ? "," : "") + ((UploadedPhoto) WeShopEvaluationView.getPhotoList(view).get(i)).picId;
			SubmitResult result = ZhuiApi.addComment(WeShopEvaluationView.getActivity(view), 0, WeShopEvaluationView.getInputEdit(view).getText().toString(),
					0, 0, 0, picIds, WeShopEvaluationView.getExtraText(view));
			// This runs off the UI thread, so each outcome is posted to the view's handler for the
			// UI changes.
			if (result.statusInfo.success)
				WeShopEvaluationView.getHandler(view).post(new EvaluationSuccessRunnable(this));
			else
				WeShopEvaluationView.getHandler(view).post(new EvaluationResultRunnable(this, result.statusInfo));
		} catch (Exception e) {
			e.printStackTrace();
			// Network and parse failures are reported through the handler as well.
			WeShopEvaluationView.getHandler(view).post(new EvaluationErrorRunnable(this, e));
		}
	}
}
