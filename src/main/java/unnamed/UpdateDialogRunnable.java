/*
 * Runnable that shows an update notice dialog; the package-visible fields it keeps are read by
 * UpdateConfirmListener when the positive button is pressed. With a URL the buttons read update
 * and later; with an empty URL they read not-remind and remind-later, while the listeners stay the
 * same.
 */
package unnamed;

import android.app.AlertDialog;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.main;

public final class UpdateDialogRunnable implements Runnable {
	private String message;
	/**
	 * Must not be null, since run() and UpdateConfirmListener both call equals on it.
	 */
	final String url;
	final String notifyId;
	final String checkDate;
	final main activity;
	
	public UpdateDialogRunnable(main _activity,String _url,String _message,String _notifyId,String _checkDate){
		activity = _activity;
		
		url=_url;
		message=_message;
		notifyId=_notifyId;
		checkDate=_checkDate;
	}
	
	@Override
	public final void run() {
		String btnstring1 = activity.getString(R.string.update);
		String btnstring2 = activity.getString(R.string.later);
		// For example, a url of "" swaps both labels, and the positive button then only saves the
		// settings.
		if (url.equals("")) {
			// 没有更新地址
			btnstring1 = activity.getString(R.string.notremind);
			btnstring2 = activity.getString(R.string.laterremind);
		}

		// Showing the dialog needs the UI thread, so run() must execute there.
		new AlertDialog.
			Builder(activity).
			setIcon(R.drawable.icon32x32).
			setTitle(R.string.notice).
			setMessage(message).
			setPositiveButton(btnstring1, new UpdateConfirmListener(this)).
			setNegativeButton(btnstring2, new UpdateLaterListener(this)).show();
	}
}
