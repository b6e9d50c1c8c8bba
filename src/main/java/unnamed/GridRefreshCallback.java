/*
 * CloseCallback that reloads the grid view each time close is called.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListGridView;

public final class GridRefreshCallback implements CloseCallback {
    private CListGridView gridView;

    public GridRefreshCallback(CListGridView view) {
        this.gridView = view;
    }

    @Override
    public final void close() {
        CListGridView.reload(gridView);
    }
}
