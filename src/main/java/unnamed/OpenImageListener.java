/*
 * When a dialog button is clicked, starts ImageViewerActivity from the held activity. The stored
 * source id is passed under the "SourceID" extra, so the viewer receives which image was chosen.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.mivaro.tejia.client2668033.ImageViewerActivity;

/**
 * 打开对应的大图监听器
 */
public final class OpenImageListener implements DialogInterface.OnClickListener {

	private Activity activity;
	private String sourceId;
	
	/**
	 * The source id is kept as given and sent unchanged with the intent.
	 */
	public OpenImageListener(Activity activity, String sourceId) {
		this.activity = activity;
		this.sourceId = sourceId;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, 
				ImageViewerActivity.class);
		intent.putExtra("SourceID", sourceId);
		activity.startActivity(intent);
	}
	
}
