/*
 * Paging trigger for the full list: when scrolling reaches the last loaded row, it starts fetching
 * the next page on a new thread.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListFullView;

public final class FullViewScrollListener implements IndexCallback2 {
	private CListFullView view;

	public FullViewScrollListener(CListFullView view) {
		this.view = view;
	}

	@Override
	public final void onPageChanged(int index, int visibles, int loaded) {
		// Fires only when rows overflow the screen and the visible window ends at the last loaded
		// row, e.g. index 15 plus 5 visible equals 20 loaded.
		if ((visibles < loaded) && (index + visibles == loaded)) {
			// Remembering the index keeps repeated callbacks at the same position from starting
			// another fetch.
			if (index != CListFullView.getLastIndex(view)) {
				CListFullView.setLastIndex(view, index);
				if (CListFullView.getCurrentPage(view) < CListFullView.getTotalPages(view)) {
					if (!CListFullView.isLoading(view)) {
						CListFullView.setBusy(view, false);
						CListFullView.prepareLoad(view);
						CListFullView.getLoadingView(view).setVisibility(View.VISIBLE);
						(new Thread(CListFullView.getFetchTask(view))).start();
					}
				}
			}
		}
	}
}
