package unnamed;

import com.mivaro.tejia.client2668033.view.PersonDetailPageView;

/** 个人详情页打开的页面（关注、私信…）以结果码 2 返回时重新取页面 */
public final class PersonDetailReloadCallback implements CloseCallback {
	private PersonDetailPageView view;

	public PersonDetailReloadCallback(PersonDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void close() {
		// The progress dialog shows first; PersonDetailLoadTask dismisses it when done.
		PersonDetailPageView.getProgressDialog(view).show();
		// Each close starts the load on a new thread.
		new Thread(PersonDetailPageView.getLoadTask(view)).start();
	}
}
