package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.main;

/** 首页加载出错时“重试”：重新加载 */
final class LoadContentDialogListener implements DialogInterface.OnClickListener {
	private ErrorDialogRunnable owner;

	LoadContentDialogListener(ErrorDialogRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The loading state is shown first, then the reload runs on a new thread rather than the
		// UI thread.
		main.setLoadingContent(owner.activity, true);
		new Thread(main.getLoadRunnable(owner.activity)).start();
	}
}
