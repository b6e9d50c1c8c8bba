package unnamed;

import android.content.DialogInterface;

/** 软件更新对话框的“暂不更新”：只关掉对话框 */
final class DismissUpdateListener implements DialogInterface.OnClickListener {
	/**
	 * The owner is not kept; this listener only dismisses.
	 */
	DismissUpdateListener(ShowUpdateDialogTask owner) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
