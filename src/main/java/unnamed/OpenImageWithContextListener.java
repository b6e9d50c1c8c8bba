/*
 * Works like OpenImageListener but starts ImageViewerActivity from a plain Context. On a dialog
 * button click it passes the stored source id under the "SourceID" extra.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.mivaro.tejia.client2668033.ImageViewerActivity;

/**
 * 打开对应的大图监听器
 */
public final class OpenImageWithContextListener implements DialogInterface.OnClickListener {

	/**
	 * Any Context is accepted here; startActivity is called on it directly.
	 */
	private Context context;
	private String sourceId;
	
	public OpenImageWithContextListener(Context context, String sourceId) {
		this.context = context;
		this.sourceId = sourceId;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(context, 
				ImageViewerActivity.class);
		intent.putExtra("SourceID", sourceId);
		context.startActivity(intent);
	}
	
}
