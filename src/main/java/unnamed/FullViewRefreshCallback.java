/*
 * Cleanable hook whose cleanup() asks CListFullView to refresh the stored view.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListFullView;

public final class FullViewRefreshCallback implements Cleanable {
	private CListFullView view;

	public FullViewRefreshCallback(CListFullView view) {
		this.view = view;
	}

	@Override
	public final void cleanup() {
		CListFullView.refreshView(view);
	}
}
