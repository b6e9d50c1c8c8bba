/*
 * Close button of the ActionSubmitErrorTask dialog. It reaches the ActionView through the task's
 * outer chain and finishes that view's activity; dialog and which are ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.ActionView;

final class FinishActivityListener implements DialogInterface.OnClickListener{
	private ActionSubmitErrorTask outer;
	
	FinishActivityListener(ActionSubmitErrorTask outer) {
		this.outer = outer;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ActionView.getActivity(outer.outer.view).finish();
	}

}
