/*
 * Merges the grid view's latest load result into its lists and adapters. When clearOnLoad is set,
 * both lists are emptied first. Labels are shown fresh when both lists are empty and updated
 * otherwise. Result groups take priority over feed items, and page 1 installs a new adapter while
 * later pages refresh the current one. Afterwards loading is cleared, the result goes to the
 * activity's setListPage and the loading dialog is dismissed.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListGridView;

import java.util.Iterator;

public final class GridDataLoader implements Runnable {
    private CListGridView gridView;

    public GridDataLoader(CListGridView view) {
        this.gridView = view;
    }

    @Override
    public final void run() {
        // Clearing before the emptiness check makes a reload count as an empty grid, so labels are
        // shown rather than updated.
        if (CListGridView.isClearOnLoad(gridView)) {
            CListGridView.getItemGroups(gridView).clear();
            CListGridView.getFeedItems(gridView).clear();
        }
        if (CListGridView.getItemGroups(gridView).size() <= 0 && CListGridView.getFeedItems(gridView).size() <= 0) {
            gridView.showLabels(CListGridView.getResult(gridView).labels);
        } else {
            CListGridView.updateLabels(gridView, CListGridView.getResult(gridView).labels);
        }
        // A result adds only one kind of data: if it has any groups, its feed items are not read.
        if (CListGridView.getResult(gridView).groups.size() > 0) {
            Iterator itemIterator = CListGridView.getResult(gridView).groups.iterator();
            while (itemIterator.hasNext()) {
                CListGridView.getItemGroups(gridView).add((ItemGroup) itemIterator.next());
            }
            // Later pages cast the installed adapter to GridImageAdapter2 and point it at the
            // grown list; any exception from the cast or the refresh is caught and ignored.
            if (CListGridView.getPage(gridView) > 1) {
                try {
                    GridImageAdapter2 currentAdapter = (GridImageAdapter2) CListGridView.getGridView(gridView).getAdapter();
                    currentAdapter.items = CListGridView.getItemGroups(gridView);
                    currentAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            } else {
                // Page 1, or any page value of 0 or less, replaces the adapter with one built on
                // the current item-group list.
                CListGridView.getGridView(gridView).setAdapter(new GridImageAdapter2(gridView, CListGridView.getBaseActivity(gridView)));
            }
        } else if (CListGridView.getResult(gridView).feedItems.size() > 0) {
            Iterator feedIterator = CListGridView.getResult(gridView).feedItems.iterator();
            while (feedIterator.hasNext()) {
                CListGridView.getFeedItems(gridView).add((FeedItem) feedIterator.next());
            }
            if (CListGridView.getPage(gridView) > 1) {
                try {
                    GridPictureAdapter currentAdapter2 = (GridPictureAdapter) CListGridView.getGridView(gridView).getAdapter();
                    currentAdapter2.pictures = CListGridView.getFeedItems(gridView);
                    currentAdapter2.notifyDataSetChanged();
                } catch (Exception e2) {
                }
            } else {
                CListGridView.getGridView(gridView).setAdapter(new GridPictureAdapter(gridView, CListGridView.getBaseActivity(gridView)));
            }
        }
        // These final steps run whether or not either list got new data.
        CListGridView.setLoading(gridView, false);
        CListGridView.getBaseActivity(gridView).setListPage(CListGridView.getResult(gridView));
        CListGridView.getLoadingDialog(gridView).dismiss();
    }
}
