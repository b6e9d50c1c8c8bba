/*
 * Adapts CloseCallback to a CListFullView: calling close() passes the stored view to
 * CListFullView.closeView.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListFullView;

public final class FullViewCloseCallback implements CloseCallback {
	private CListFullView view;

	public FullViewCloseCallback(CListFullView view) {
		this.view = view;
	}

	@Override
	public final void close() {
		CListFullView.closeView(view);
	}
}
