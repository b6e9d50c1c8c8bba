/*
 * Menu item that flips the NoOptimize value in the htmlshow preferences, relabels itself, and
 * reloads the content from page 1 on a new thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class ToggleOptimizeMenuListener implements MenuItem.OnMenuItemClickListener { 
	private ContentShowView view;
	
	public ToggleOptimizeMenuListener(ContentShowView view) {
		this.view = view;
	}
	
	@Override
    public final boolean onMenuItemClick(MenuItem item) {
		SharedPreferences spf = view.context.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		SharedPreferences.Editor editpreference = spf.edit();
		// The value defaults to 0, so the first click stores 1 and the title becomes
		// optimizationmode_on.
		int NoOptimize = spf.getInt("NoOptimize", 0);
		// Any stored value is folded into 0 or 1 by %2. For example, 1 becomes 0 and 3 also
		// becomes 0.
		NoOptimize = (NoOptimize+1)%2;
		editpreference.putInt("NoOptimize", NoOptimize);
		// commit finishes writing before the reload thread starts reading.
		editpreference.commit();
		if(NoOptimize==0) {
			item.setTitle(view.context.getString(R.string.optimizationmode_off));
		}
		else {
			item.setTitle(view.context.getString(R.string.optimizationmode_on));
		}
		// The reload always starts again at page 1.
		view.CurrentPage = 1;
		new Thread(view.loadContent).start();
		return false;
    }
}
