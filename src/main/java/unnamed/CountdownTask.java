/*
 * Counts down on the login view's send button. onPreExecute disables the button. The background
 * loop publishes each value from the start down to 0, one per second, and each update puts the
 * value in place of "#" in shoploginreg. onPostExecute re-enables the button with the resend
 * label.
 */
package unnamed;

import android.os.AsyncTask;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopLoginView;

public final class CountdownTask extends AsyncTask {
	private WeShopLoginView view;

	CountdownTask(WeShopLoginView loginView) {
		super();

		view = loginView;
	}

	protected final Object doInBackground(Object[] params) {
		return countdown(((Integer[]) params));
	}

	protected final void onPostExecute(Object result) {
		WeShopLoginView.getSendButton(view).setEnabled(true);
		WeShopLoginView.getSendButton(view).setText(R.string.resend);
	}

	protected final void onProgressUpdate(Object[] values) {
		Integer[] value = ((Integer[]) values);

		WeShopLoginView.getSendButton(view).setText(WeShopLoginView.getActivity(view)
				.getString(R.string.shoploginreg).replace("#", String.valueOf(value[0])));
	}

	protected final void onPreExecute() {
		WeShopLoginView.getSendButton(view).setEnabled(false);
	}

	private Void countdown(Integer... params) {
		// A start of 60 publishes 61 values (60 down to 0) and sleeps one second after each, so
		// the button unlocks about 61 seconds later.
		for (int i = params[0]; i >= 0; i--) {
			publishProgress(new Integer[]{i});

			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		return null;
	}
}
