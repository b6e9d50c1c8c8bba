/*
 * Forward button on ContentShowView. Each click calls the view's forward method, which decides
 * what happens.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class ForwardClickListener2 implements View.OnClickListener { 
	private ContentShowView view;
	
	public ForwardClickListener2(ContentShowView view) {
		this.view = view;
	}
	
	@Override
    public final void onClick(View v) {
		view.forward();
    }
}
