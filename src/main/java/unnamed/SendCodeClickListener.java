/*
 * Send-code button handler. An empty phone field shows shoperror3 and a length other than 11 shows
 * shoperror4. Otherwise SendCodeTask runs on a new thread while CountdownTask locks the button.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopLoginView;

public final class SendCodeClickListener implements View.OnClickListener {
	final WeShopLoginView view;

	public SendCodeClickListener(WeShopLoginView loginView) {
		super();

		view = loginView;
	}

	public final void onClick(View v) {
		if (WeShopLoginView.getPhoneInput(view).getText().length() == 0) {
			Toast.makeText(WeShopLoginView.getActivity(view), R.string.shoperror3, Toast.LENGTH_LONG)
					.show();
		} else if (WeShopLoginView.getPhoneInput(view).getText().length() != 11) {
			Toast.makeText(WeShopLoginView.getActivity(view), R.string.shoperror4, Toast.LENGTH_LONG)
					.show();
		} else {
			new Thread(new SendCodeTask(this)).start();
			// The countdown starts at once, whatever the request's outcome; a start of 60 gives 61
			// ticks, 60 down to 0.
			new CountdownTask(view).execute(new Integer[] { 60 });
		}
	}
}
