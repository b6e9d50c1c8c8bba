/*
 * Retry button of the ActionSubmitErrorTask dialog. It shows the view's progress dialog again and
 * runs the view's load task on a new background thread.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.ActionView;

final class RetryListener implements DialogInterface.OnClickListener{
	private ActionSubmitErrorTask outer;
	
	RetryListener(ActionSubmitErrorTask outer) {
		this.outer = outer;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ActionView.getProgressDialog(outer.outer.view).show();
		(new Thread(ActionView.getLoadTask(outer.outer.view))).start();	
	}	
}
