/*
 * Opens the zxing CaptureActivity from the options list on click; it is started with
 * startActivity, so no result comes back here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.zxing.client.android.CaptureActivity;

final class OpenScanListener implements android.view.View.OnClickListener {
	private OptionListAdapter host;

	OpenScanListener(final OptionListAdapter owner) {
		this.host = owner;
	}

	@Override
	public final void onClick(View arg0) {
		Intent intent = new Intent(host.activity,
				CaptureActivity.class);
		host.activity.startActivity(intent);
	}
}
