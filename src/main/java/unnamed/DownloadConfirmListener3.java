package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class DownloadConfirmListener3 implements
		DialogInterface.OnClickListener {
	private String url;
	private DownloadStartListener owner;

	DownloadConfirmListener3(DownloadStartListener owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	/**
	 * Hands the URL to any app that can view it; startActivity throws if none can.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		Uri uri = Uri.parse(this.url);
		intent.setData(uri);
		this.owner.webView.context.startActivity(intent);
	}
}
