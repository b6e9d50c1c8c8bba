/*
 * Click handler that forwards a tap to the menu bar's callback through onSelected, and does
 * nothing when BaseMenuBar reports no callback.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.BaseMenuBar;

final class MenuBarClickListener2 implements View.OnClickListener {
	private MenuBarAdapter owner;

	MenuBarClickListener2(MenuBarAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View dlg) {
		if (BaseMenuBar.getCallback(owner.menuBar) != null)
			BaseMenuBar.getCallback(owner.menuBar).onSelected();
	}
}
