/*
 * Filter handler for the logistic view. It clears isDefault on every listed ActionItem and sets it
 * only on the chosen one, redraws the header items into the logistic layout, then starts
 * LogisticLoadTask on a new thread.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopLogisticView;

import java.util.List;

public final class LogisticFilterClickListener implements View.OnClickListener {
	final WeShopLogisticView view;
	private List items;
	final ActionItem selected;

	public LogisticFilterClickListener(WeShopLogisticView logisticView, List list, ActionItem item) {
		super();

		view = logisticView;
		items = list;
		selected = item;
	}

	public final void onClick(View v) {
		int num = items.size();

		for (int i = 0; i < num; i++) {
			ActionItem action = (ActionItem) items.get(i);
			action.isDefault = false;
		}

		selected.isDefault = true;
		view.addHeadItems(items, WeShopLogisticView.getLogisticLayout(view));
		new Thread(new LogisticLoadTask(this)).start();
	}
}
