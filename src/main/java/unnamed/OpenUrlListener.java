/*
 * When a dialog button is clicked, sends an ACTION_VIEW intent for the stored URL, so the system
 * picks an app, such as a browser, to open it.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 浏览器打开监听器
 */
public final class OpenUrlListener implements DialogInterface.OnClickListener {

	private String url;
	private Activity activity;
	
	public OpenUrlListener(String url, Activity activity) {
		this.url = url;
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		activity.startActivity(intent);
	}
	
}
