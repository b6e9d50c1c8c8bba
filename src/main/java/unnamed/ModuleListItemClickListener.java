/*
 * Item-click listener over a list of item records that starts the clicked record's default action,
 * using the page layout's context.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;

import java.util.ArrayList;

public final class ModuleListItemClickListener implements OnItemClickListener {
	public ModuleListItemClickListener(ModulePageLayout pageLayout,ArrayList items) {
		this.pageLayout = pageLayout;
		this.items = items;
	}

	public final void onItemClick(AdapterView adapterView, View view,
			int position, long l) {
		// A tap on a record with no actions, or a null action list, does nothing.
		if (((ItemData) items.get(position)).actions != null && ((ItemData) items.get(position)).actions.size() > 0) {
				ItemData item = (ItemData) items.get(position);
				// The first action is the fallback, and the scan stops at the first one flagged
				// isDefault; for A (default), B (default) it starts A.
				ActionItem defaultAction = item.actions.get(0);
				for (int i = 0; i < item.actions.size(); i++) {
					if (item.actions.get(i).isDefault) {
						defaultAction = item.actions.get(i);
						break;
					}
				}

				// With two or more actions, extras wrapping the record are passed; with exactly
				// one, null is passed.
				if (item.actions.size() > 1) {
					ActionParams extras = new ActionParams(true, null, item);
					Navigator.startAction(ModulePageLayout.getContext(pageLayout), defaultAction, extras);
					return;
				} else if (item.actions.size() == 1 && defaultAction != null) {
					Navigator.startAction(ModulePageLayout.getContext(pageLayout), defaultAction, null);
				}

			}
	}

	private ModulePageLayout pageLayout;
	private ArrayList items;
}
