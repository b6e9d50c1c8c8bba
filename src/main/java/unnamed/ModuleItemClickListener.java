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
					Navigator.startAction(adapter.context, kk, extras);
					return;
				} else if (item.actions.size() == 1 && kk != null) {
					Navigator.startAction(adapter.context, kk, null);
				}
			}
	}

}
