package unnamed;

import android.app.AlertDialog;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.PersonDetailPageView;

final class PersonDetailErrorRunnable implements Runnable {
	private PersonDetailPageView view;
	private StatusResult result;

	PersonDetailErrorRunnable(PersonDetailPageView view, StatusResult result) {
		this.view = view;
		this.result = result;
	}

	@Override
	public final void run() {
		BaseActivity host = PersonDetailPageView.getHost(view);
		// The same items array goes to the listener, so it sees exactly the entries shown.
		CharSequence[] items = result.dialogItems(host);
		// The title is the prompt text, a colon, then the server's message.
		new AlertDialog.Builder(host).setIcon(R.drawable.icon32x32)
				.setTitle(host.getString(R.string.prompt) + ":" + result.message)
				.setItems(items, new PersonDetailDialogListener(view, result, host, items)).show();
	}
}
