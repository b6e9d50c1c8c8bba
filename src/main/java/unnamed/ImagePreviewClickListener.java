/*
 * On click, opens ImageViewDialogActivity and passes the field's sourceId as the "SourceID" extra.
 * The intent is built from the ActionView's activity and started from it, so that activity must be
 * available when the click happens.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.mivaro.tejia.client2668033.ImageViewDialogActivity;
import com.mivaro.tejia.client2668033.view.ActionView;

public final class ImagePreviewClickListener implements OnClickListener{
	private ActionView view;
	private ActionField item;

	public ImagePreviewClickListener(ActionView view, ActionField item){
		this.view = view;
		this.item = item;
	}
	@Override
	public final void onClick(View v) {
		Intent i = new Intent(ActionView.getActivity(view), ImageViewDialogActivity.class);
		i.putExtra("SourceID", item.sourceId);
		ActionView.getActivity(view).startActivity(i);
	}
}
