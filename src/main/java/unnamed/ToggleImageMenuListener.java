/*
 * Menu item that flips the ShowImg value in the htmlshow preferences, relabels itself to match,
 * and reloads the content from page 1 on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class ToggleImageMenuListener implements MenuItem.OnMenuItemClickListener {
	private ContentShowView view;
	
	public ToggleImageMenuListener(ContentShowView view) {
		this.view = view;
	}
	
	@Override
    public final boolean onMenuItemClick(MenuItem item) {
		SharedPreferences spf = view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor editpreference = spf.edit();
		// A missing value counts as 1, so the first click stores 0. The step (x+1)%2 maps 1 to 0
		// and 0 to 1.
		int showmode = spf.getInt("ShowImg", 1);
		showmode = (showmode+1)%2;
		editpreference.putInt("ShowImg", showmode);
		// commit writes synchronously, so the new value is saved before the reload thread reads
		// it.
		editpreference.commit();
		if(showmode==0) {
			item.setTitle(view.context.getString(R.string.showpic_on));
		}
		else {
			item.setTitle(view.context.getString(R.string.showpic_off));
		}
		// Resetting the page counter before starting loadContent makes the reload begin at the
		// first page.
		view.CurrentPage = 1;
		new Thread(view.loadContent).start();
		return false;
    }
}
