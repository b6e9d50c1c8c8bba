/*
 * Login button handler. It hides the soft keyboard via the code input's window token, then runs
 * LoginTask2 on a new thread.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopLoginView;

public final class LoginClickListener2 implements View.OnClickListener {
	final WeShopLoginView view;

	public LoginClickListener2(WeShopLoginView loginView) {
		super();

		view = loginView;
	}

	public final void onClick(View v) {
		WeShopLoginView.getInputMethodManager(view).hideSoftInputFromWindow(WeShopLoginView
				.getCodeInput(view).getWindowToken(), 0);
		new Thread(new LoginTask2(this)).start();
	}
}
