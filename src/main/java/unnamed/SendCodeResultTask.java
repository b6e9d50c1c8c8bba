/*
 * Posted to the login view's handler when sending the code fails. It shows the server's status
 * message in the view's dialog.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopLoginView;

final class SendCodeResultTask implements Runnable {
	private SendCodeTask parent;
	private StatusResult result;

	SendCodeResultTask(SendCodeTask task, StatusResult status) {
		super();

		parent = task;
		result = status;
	}

	public final void run() {
		WeShopLoginView.showDialog(parent.parent.view,
				WeShopLoginView.getActivity(parent.parent.view), result.message);
	}
}
