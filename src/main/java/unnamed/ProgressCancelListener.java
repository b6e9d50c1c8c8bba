package unnamed;

import android.content.DialogInterface;

// ZhuiApi.showProgressDialog 的进度框被取消时关闭它
final class ProgressCancelListener implements DialogInterface.OnCancelListener {
	@Override
	public final void onCancel(DialogInterface dialog) {
		// Closes whichever dialog was cancelled, so one stateless instance can serve every
		// progress dialog.
		dialog.dismiss();
	}
}
