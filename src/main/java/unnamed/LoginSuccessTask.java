/*
 * Posted to the login view's handler after a successful login. It shows the server's status
 * message as a short toast, then finishes the login activity.
 */
package unnamed;

import android.widget.Toast;

import com.mivaro.tejia.client2668033.view.WeShopLoginView;

final class LoginSuccessTask implements Runnable {
	private LoginTask2 parent;
	private UserLoginInfo result;

	LoginSuccessTask(LoginTask2 task, UserLoginInfo info) {
		super();

		parent = task;
		result = info;
	}

	public final void run() {
		Toast.makeText(WeShopLoginView.getActivity(parent.parent.view), result.statusInfo.message,
				Toast.LENGTH_SHORT).show();
		WeShopLoginView.getActivity(parent.parent.view).finish();
	}
}
