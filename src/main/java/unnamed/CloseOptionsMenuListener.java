/*
 * Menu item handler that closes the options menu of the ContentShowView's activity.
 */
package unnamed;

import android.view.MenuItem;

import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class CloseOptionsMenuListener implements MenuItem.OnMenuItemClickListener { 
	private ContentShowView view;
	
	public CloseOptionsMenuListener(ContentShowView view) {
		this.view = view;
	}
	
	@Override
    public final boolean onMenuItemClick(MenuItem menuitem) {
        view.context.closeOptionsMenu();
        // Returning false leaves the click unconsumed, so the menu's normal item handling still
        // runs.
        return false;
    }
}
