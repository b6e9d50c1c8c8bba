/*
 * Background loader that fetches the action page through ZhuiApi.getActionShow, using the fields
 * of the view's current action, and stores the page on the view. A successful status shows the
 * page directly. A failed status posts a status dialog. Any exception posts an error dialog
 * instead.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.ActionView;

public final class ActionSubmitTask implements Runnable{
	final ActionView view;
	
	public ActionSubmitTask(ActionView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		try {
			ActionView.setPage(view, ZhuiApi.getActionShow(ActionView.getActivity(view), ActionView.getAction(view).zid, ActionView.getAction(view).actionId, ActionView.getAction(view).sourceId, ActionView.getAction(view).actionParam, ActionView.getAction(view), false));
			// The progress dialog is dismissed on the success, failed-status and exception paths
			// before any result is shown.
			ActionView.getProgressDialog(view).dismiss();
			if (!ActionView.getPage(view).status.success) {
				final StatusResult page = ActionView.getPage(view).status;
				view.handler.post(new ActionSubmitSuccessTask(this, page));
			} else {
				ActionView.showPage(view);
				ActionView.setLoaded(view, true);		
			}
		} catch(Exception e) {
			ActionView.getProgressDialog(view).dismiss();
			view.handler.post(new ActionSubmitErrorTask(this, e));
		}
	}
}
