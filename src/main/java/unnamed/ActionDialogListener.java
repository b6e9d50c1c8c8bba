/*
 * Handles taps in a status dialog whose entries start with the page's actions. Tapping an action
 * starts it. Tapping the entry right after the actions reloads the page when the status failed.
 * Tapping the last entry finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.ActionView;

public final class ActionDialogListener implements DialogInterface.OnClickListener {
	private ActionView view;
	private StatusResult page;
	private CharSequence[] items;

	public ActionDialogListener(ActionView view, StatusResult page, CharSequence[] items){
		this.view = view;
		this.page = page;
		this.items = items;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ActionItem tempa = null;
		// Example: with 2 actions, which 0 or 1 starts that action, and which 2 on a failed status
		// shows the progress dialog and runs the load task on a new thread.
		if (which < page.actions.size()) {
			tempa = page.actions.get(which);			
			Navigator.startAction(ActionView.getActivity(view), tempa, null);			
		} else if (which == page.actions.size() && !page.success) {
			ActionView.getProgressDialog(view).show();		
			(new Thread(ActionView.getLoadTask(view))).start();
		} else if(which == items.length-1) {
			ActionView.getActivity(view).finish();
		}					
	}
}
