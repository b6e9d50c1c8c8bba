/*
 * Posted to the UI thread by ActionSubmitTask when the loaded page's status is not successful. It
 * shows the status dialog and then marks the view loaded.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.ActionView;

final class ActionSubmitSuccessTask implements Runnable{
	private ActionSubmitTask outer;
	private StatusResult page;
	
	ActionSubmitSuccessTask(ActionSubmitTask outer, StatusResult page) {
		this.outer = outer;
		this.page = page;
	}

	@Override
	public final void run() {
		outer.view.showStatusDialog(page);	
		ActionView.setLoaded(outer.view, true);
	}	
}
