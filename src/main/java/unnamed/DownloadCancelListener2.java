package unnamed;

import android.content.DialogInterface;

//取消下载的监听类
final class DownloadCancelListener2 implements
		DialogInterface.OnClickListener {

	DownloadCancelListener2(DownloadStartListener owner) {
	}

	/**
	 * Left empty: an AlertDialog button already dismisses its dialog after this runs.
	 */
	public final void onClick(DialogInterface dialog, int which) {

	}
}
