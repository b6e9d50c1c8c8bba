package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopEvaluationView;

// 点击相机图标: 读取相册分组, 显示带"添加"按钮的图片格
public final class PhotoPickClickListener implements View.OnClickListener {
	private WeShopEvaluationView view;

	public PhotoPickClickListener(WeShopEvaluationView view) {
		this.view = view;
	}

	public final void onClick(View v) {
		// The keyboard is hidden first so it does not cover the image grid.
		WeShopEvaluationView.getInputMethodManager(view).hideSoftInputFromWindow(WeShopEvaluationView.getInputEdit(view).getWindowToken(), 0);
		// Sections are queried once and reused on later clicks.
		if (WeShopEvaluationView.getSectionList(view) == null)
			WeShopEvaluationView.setSectionList(view, WeShopEvaluationView.querySections(view));
		// The adapter is built only on the first click; later clicks keep the current grid.
		if (WeShopEvaluationView.getAdapter(view) == null) {
			// 选中图片列表的最后一项保留给"添加"按钮
			WeShopEvaluationView.getSelectedPics(view).addAll(WeShopEvaluationView.getPicList(view));
			WeShopEvaluationView.setImageAdapter(view, new EvaluationImageAdapter(view, WeShopEvaluationView.getPicList(view)));
			WeShopEvaluationView.getUploadGrid(view).setAdapter(WeShopEvaluationView.getAdapter(view));
		}
	}
}
