/*
 * On cleanup, passes the list view's current gallery data to its activity through setListPage.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListView;

public final class ListDataCallbackImpl implements Cleanable {
    private CListView listView;

    public ListDataCallbackImpl(CListView cListView) {
        this.listView = cListView;
    }

    @Override
    public final void cleanup() {
        CListView.getActivity(listView).setListPage(CListView.getGalleryData(listView));
    }
}
