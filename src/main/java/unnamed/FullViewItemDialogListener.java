/*
 * Click handler for a dialog whose leading entries mirror result.actions: an index below the
 * action count starts that action through Navigator, and the index just after them reruns the
 * view's fetch on a new thread, only when the result did not succeed.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.CListFullView;

public final class FullViewItemDialogListener implements DialogInterface.OnClickListener {
	private CListFullView view;
	private StatusResult result;
	private CharSequence[] items;

	public FullViewItemDialogListener(CListFullView view, StatusResult result,
			CharSequence[] items) {
		this.view = view;
		this.result = result;
		this.items = items;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which < result.actions.size()) {
			Navigator.startAction(CListFullView.getActivity(view), result.actions.get(which), null);
		} else if ((which == result.actions.size()) && (!result.success)) {
			new Thread(CListFullView.getFetchTask(view)).start();
		} else {
			CharSequence[] items = this.items;
		}
	}
}
