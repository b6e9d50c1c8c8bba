package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;

public final class ModuleItemOpenListener implements OnClickListener {
	public ModuleItemOpenListener(ModulePageLayout pageLayout,ItemData itemData) {
		this.pageLayout = pageLayout;
		item = itemData;
	}

	public final void onClick(View v) {
		if (item.actions != null && item.actions.size() > 0) {
				ActionItem kk = (ActionItem) item.actions.get(0);
				for (int u = 0; u < item.actions.size(); u++) {
					if (((ActionItem) item.actions.get(u)).isDefault) {
						kk = (ActionItem) item.actions.get(u);
						break;
					}
				}
				if (item.actions.size() > 1) {
					ActionParams extras = new ActionParams(true, null, item);
					Navigator.startAction(ModulePageLayout.getContext(pageLayout), kk, extras);
					return;
				} else if (item.actions.size() == 1 && kk != null) {
					Navigator.startAction(ModulePageLayout.getContext(pageLayout), kk, null);
				}
			}
	}

	private ModulePageLayout pageLayout;
	private ItemData item;
}
