/*
 * CloseCallback that, like the close callback, passes its stored view to CListFullView.closeView
 * when close() is called.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListFullView;

public final class FullViewResetCallback implements CloseCallback {
	private CListFullView view;

	public FullViewResetCallback(CListFullView view) {
		this.view = view;
	}

	@Override
	public final void close() {
		CListFullView.closeView(view);
	}
}
