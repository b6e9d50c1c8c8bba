/*
 * Menu item that flips the NightMode flag in the htmlshow preferences, relabels itself to offer
 * the opposite mode, and reloads the content from page 1 on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class ToggleNightModeMenuListener implements MenuItem.OnMenuItemClickListener {
	private ContentShowView view;
	
	public ToggleNightModeMenuListener(ContentShowView view) {
		this.view = view;
	}

	@Override
    public final boolean onMenuItemClick(MenuItem item) {
		SharedPreferences spf = view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor editpreference = spf.edit();
		// A missing flag counts as false, so the first click turns night mode on and the title
		// then offers day mode.
		boolean nightmode = !spf.getBoolean("NightMode", false);
		editpreference.putBoolean("NightMode", nightmode);
		// commit writes synchronously, so loadContent on the new thread sees the new flag.
		editpreference.commit();
		if(nightmode) {
			item.setTitle(view.context.getString(R.string.daymode));
		}
		else {
			item.setTitle(view.context.getString(R.string.nightmode));
		}
		// The reload restarts from the first page rather than the page currently shown.
		view.CurrentPage = 1;
		new Thread(view.loadContent).start();
		return false;
    }
}
