/*
 * Click listener tied to one item that starts the item's chosen action through the page layout's
 * context. A null or empty action list leaves the click with no effect.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;

public final class ModuleItemOpenClicker implements OnClickListener {
	public ModuleItemOpenClicker(ModulePageLayout pageLayout,ItemData itemData) {
		this.pageLayout = pageLayout;
		item = itemData;
	}

	public final void onClick(View view) {
		if (item.actions != null && item.actions.size() > 0) {
				ActionItem defaultAction = item.actions.get(0);
				// Picks the first action with isDefault set and falls back to the first action;
				// for actions A, B (default), C it starts B. More than one action adds extras
				// carrying the item.
				for (int i = 0; i < item.actions.size(); i++) {
					if (item.actions.get(i).isDefault) {
						defaultAction = item.actions.get(i);
						break;
					}
				}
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
	private ItemData item;
}
