/*
 * Background runnable that loads the current page for a CListFullView and routes the outcome: it
 * marks the view busy, stores the ZhuiApi result on the view, then lets the view handle success or
 * posts a status task to the UI handler; an exception clears busy and posts the error dialog.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListFullView;

public final class FullViewFetchTask implements Runnable {
	final CListFullView view;

	public FullViewFetchTask(CListFullView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		CListFullView.setBusy(view, true);
		try {
			CListFullView.setResult(view, ZhuiApi.getContentList(CListFullView.getActivity(view), CListFullView
					.getActionItem(view), "", CListFullView.getCurrentPage(view), 0, CListFullView
					.isSkipCache(view)));
			// The skip-cache flag applies to one request, so the next fetch passes false unless it
			// is set again.
			CListFullView.setSkipCache(view, false);
			if (CListFullView.getResult(view).status.success) {
				CListFullView.handleSuccess(view);
			} else {
				String text = CListFullView.getResult(view).status.message;

				StatusResult result = CListFullView.getResult(view).status;
				CListFullView.getUiHandler(view).post(new FullViewFetchSuccessTask(this, result, text));
			}
		} catch (Exception ex) {
			CListFullView.setBusy(view, false);
			CListFullView.getUiHandler(view).post(new FullViewErrorDialog(this, ex));
		}
	}
}
