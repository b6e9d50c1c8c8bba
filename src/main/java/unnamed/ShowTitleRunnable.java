package unnamed;

import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.main;

/** 启动画面上显示正在下载图标的栏目 */
public final class ShowTitleRunnable implements Runnable {
	private main activity;
	private String title;

	public ShowTitleRunnable(main activity, String title) {
		this.activity = activity;
		this.title = title;
	}

	/**
	 * Sets a view, so it must run on the UI thread. The title is appended to the localized prefix.
	 */
	@Override
	public final void run() {
		((TextView) activity.findViewById(R.id.launchtxt)).setText(activity.getString(R.string.loadingstring3) + title);
	}
}
