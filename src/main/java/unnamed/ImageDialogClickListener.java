/*
 * Opens the larger-image dialog screen for a field. It passes the field's sourceId as the
 * "SourceID" extra and launches the screen from the action view's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.ImageViewDialogActivity;
import com.mivaro.tejia.client2668033.view.ActionView;

/**
 * 查看较大图片监听器
 *
 *
 */
public final class ImageDialogClickListener implements View.OnClickListener {

	private ActionView actionView;
	private ActionField item;

	public ImageDialogClickListener(ActionView actionView, ActionField actionSingleItem) {
		this.actionView = actionView;
		item = actionSingleItem;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(ActionView.getActivity(actionView),
				ImageViewDialogActivity.class);
		intent.putExtra("SourceID",item.sourceId);
		ActionView.getActivity(actionView).startActivity(intent);
	}
}
