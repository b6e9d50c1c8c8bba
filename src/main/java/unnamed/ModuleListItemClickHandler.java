package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.mivaro.tejia.client2668033.component.ModulePageLayout;

import java.util.ArrayList;

public final class ModuleListItemClickHandler implements OnItemClickListener {
	public ModuleListItemClickHandler(ModulePageLayout pageLayout,ArrayList aj) {
		this.pageLayout = pageLayout;
		items = aj;
	}

	public final void onItemClick(AdapterView adapterView, View view,
			int position, long l) {
		if (((ItemData) items.get(position)).actions != null && ((ItemData) items.get(position)).actions.size() > 0) {
				ItemData item = (ItemData) items.get(position);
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
	private ArrayList items;
}
