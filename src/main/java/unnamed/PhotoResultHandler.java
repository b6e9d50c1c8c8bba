package unnamed;

import android.content.Intent;

import com.mivaro.tejia.client2668033.view.WeShopEvaluationView;

import java.util.ArrayList;

// 相册返回选中的图片: 显示并逐张上传
public final class PhotoResultHandler implements ActivityResultHandler {
	private WeShopEvaluationView view;

	public PhotoResultHandler(WeShopEvaluationView view) {
		this.view = view;
	}

	public final void onResult(int requestCode, int resultCode, Intent data) {
		// Only result code 50000 with a SelectedPics extra is accepted; anything else leaves the
		// selection unchanged.
		if (resultCode != 50000 || data == null || !data.hasExtra("SelectedPics"))
			return;
		ArrayList pics = data.getParcelableArrayListExtra("SelectedPics");
		// Cleared first so selectedPics mirrors the new list instead of growing.
		WeShopEvaluationView.getSelectedPics(view).clear();
		WeShopEvaluationView.getSelectedPics(view).addAll(pics);
		WeShopEvaluationView.setPicList(view, pics);
		WeShopEvaluationView.setImageAdapter(view, new EvaluationImageAdapter(view, pics));
		WeShopEvaluationView.getUploadGrid(view).setAdapter(WeShopEvaluationView.getAdapter(view));
		// Photos from the previous selection are dropped before the new uploads start.
		WeShopEvaluationView.getPhotoList(view).clear();
		// Stops one short because the last entry is kept for the add button. Example: 4 entries
		// start 3 uploads, indices 0 to 2.
		for (int i = 0; i < pics.size() - 1; i++)
			new UploadPicTask(view, i).execute();
	}
}
