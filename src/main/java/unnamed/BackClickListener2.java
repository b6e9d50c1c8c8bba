/*
 * Back button for ContentShowView. It steps back while the view's history holds more than one
 * entry; otherwise it closes the activity.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class BackClickListener2 implements View.OnClickListener { 
	private ContentShowView view;
	
	public BackClickListener2(ContentShowView view) {
		this.view = view;
	}
	
	@Override
    public final void onClick(View v) {
		// With one entry or none left, there is nothing to step back to.
		if(view.historyback.size()>1) {
			view.back();
		}
		else {
			view.context.finish();
		}
    }
}
