/*
 * When closed, restarts loading of the list view from its activity through startLoad.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListView;

public final class ListRefreshCallbackImpl implements CloseCallback {
    private CListView listView;

    public ListRefreshCallbackImpl(CListView cListView) {
        this.listView = cListView;
    }

    @Override
    public final void close() {
        CListView.startLoad(this.listView, CListView.getActivity(listView));
    }
}
