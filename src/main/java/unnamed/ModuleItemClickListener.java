/*
 * Click listener bound by the adapter to one row that starts the item's default action with the
 * adapter's context. The default action is the first one flagged default, otherwise the first in
 * the list.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

final class ModuleItemClickListener implements OnClickListener {

	private ModuleItemAdapter adapter;
	private ItemData item;
	ModuleItemClickListener(ModuleItemAdapter adapter,ItemData item) {
		this.adapter = adapter;
		this.item = item;
	}

	public final void onClick(View v) {
		// A null or empty action list makes the click do nothing.
		if (item.actions != null && item.actions.size() > 0) {
				ActionItem defaultAction = item.actions.get(0);
				for (int i = 0; i < item.actions.size(); i++) {
					if (item.actions.get(i).isDefault) {
						defaultAction = item.actions.get(i);
						break;
					}
				}
				// Several actions send extras built from the item; exactly one sends none.
				if (item.actions.size() > 1) {
					ActionParams extras = new ActionParams(true, null, item);
					Navigator.startAction(adapter.context, defaultAction, extras);
					return;
				} else if (item.actions.size() == 1 && defaultAction != null) {
					Navigator.startAction(adapter.context, defaultAction, null);
				}
			}
	}

}
