package unnamed;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.PersonDetailPageView;

/** 重新取个人详情页（PersonDetailPageView 的 loadTask） */
public final class PersonDetailLoadTask implements Runnable {
	private PersonDetailPageView view;

	public PersonDetailLoadTask(PersonDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		BaseActivity host = PersonDetailPageView.getHost(view);
		ActionItem actionItem = PersonDetailPageView.getActionItem(view);
		StatusResult status = null;
		try {
			status = new StatusResult(null); // 取不到页面时：失败，可重试
			ContentShowInfo info = ZhuiApi.getExtendedContentShow(host, actionItem.zid, actionItem.actionId, "",
					actionItem.actionParam, 1, 0, "", "", 200, actionItem, true);
			// Replaces the fallback with the server's status.
			status = info.statusInfo;
			if (status.success) {
				PersonDetailPageView.setPageData(view, info);
				view.setUI(host, info.person);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The exception message becomes the dialog title text; String.valueOf turns a null
			// message into "null".
			status.message = String.valueOf(e.getMessage());
		}
		// Dismissed on every path, success or failure, before any error dialog is posted.
		PersonDetailPageView.getProgressDialog(view).dismiss();
		// The dialog is posted to the view's handler instead of being built on this worker thread.
		if (!status.success)
			PersonDetailPageView.getHandler(view).post(new PersonDetailErrorRunnable(view, status));
	}
}
