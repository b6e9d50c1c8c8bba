/*
 * Handles a pick in a choice dialog built around a StatusResult. Indexes below the action count
 * start that action through Navigator. The index just past them restarts loading on a new thread,
 * but only when the status is not successful.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.CListGridImgTxtView;

public final class ItemChoiceListener implements DialogInterface.OnClickListener {
	private CListGridImgTxtView gridView;
	private StatusResult page;
	private Context context;
	private CharSequence[] choices;

	public ItemChoiceListener(CListGridImgTxtView gridView, StatusResult page, Context context,
			CharSequence[] choices) {
		this.gridView = gridView;
		this.page = page;
		this.context = context;
		this.choices = choices;
	}

	@Override
	public final void onClick(DialogInterface dialog, int i) {
		CListGridImgTxtView.getProgressDialog(this.gridView).dismiss();
		// For example, with two actions, 0 and 1 navigate, and 2 retries only when success is
		// false. Any other pick only dismisses the progress dialog.
		if (i < this.page.actions.size()) {
			Navigator.startAction(this.context, this.page.actions.get(i), null);
		} else if ((i != this.page.actions.size()) || (this.page.success)) {
			CharSequence[] chs = this.choices;
		} else {
			new Thread(CListGridImgTxtView.getLoadTask(this.gridView)).start();
		}
	}
}
