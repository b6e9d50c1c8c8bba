/*
 * Applies a loaded page to the list on the UI thread. It hides the loading footer, clears old rows
 * on a refresh and updates the page count. It then appends the page's groups or feed items to the
 * matching collection. Later pages reuse the current adapter and the first page gets a new one,
 * after which busy is cleared and the data goes to the activity.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListView;

import java.util.ArrayList;

public final class ListUpdateTask implements Runnable {		
    public ListUpdateTask(CListView cListView) {
        this.listView = cListView;
    }

    @Override
    public final void run() {
        CListView.getLoadingView(this.listView).setVisibility(View.GONE);
        // A refresh empties both collections, so the new page replaces the old rows rather than
        // following them.
        if (CListView.isRefreshing(this.listView)) {
            CListView.getContentItems(this.listView).clear();
            CListView.getContentGroups(this.listView).clear();
        }else {
            // When appending to a single-page list whose last item is a ContentItemRecord, the
            // adapter on the list is cast to ItemListAdapter2 and redrawn over the item
            // collection; any other adapter type makes the cast throw.
            if ((CListView.getContentItems(this.listView).size() > 0) && 
                    ((CListView.getContentItems(this.listView).get(CListView.getContentItems(this.listView).size()-1 )instanceof ContentItemRecord)&&
                            (CListView.getPageCount(this.listView)==1))) {
                CListView.setItemAdapter(this.listView, (ItemListAdapter2)CListView.getListView(this.listView).getAdapter());
                CListView.getItemAdapter(this.listView).items = CListView.getContentItems(this.listView);
                CListView.getItemAdapter(this.listView).notifyDataSetChanged();
            }
            // The same redraw for the group collection when its last entry is a
            // ContentGroupRecord, with the adapter cast to ListItemAdapter.
            if (CListView.getContentGroups(this.listView).size()>0&&(CListView.getContentGroups(this.listView).get(CListView.getContentGroups(this.listView).size()-1) instanceof ContentGroupRecord)&&CListView.getPageCount(this.listView)==1) {
                ListItemAdapter groupAdapter = (ListItemAdapter)CListView.getListView(this.listView).getAdapter();
                groupAdapter.items = CListView.getContentGroups(this.listView);
                groupAdapter.notifyDataSetChanged();
            }
        }
        
        // With both collections empty, the page count goes through updateTotal on the view;
        // otherwise it is stored directly.
        if ((CListView.getContentItems(this.listView).size() <= 0)&&(CListView.getContentGroups(this.listView).size() <= 0)) {
            this.listView.updateTotal(CListView.getGalleryData(this.listView).pageInfo.pageCount);
        } else {
            CListView.setPageCount(this.listView, CListView.getGalleryData(this.listView).pageInfo.pageCount);
        }
        
        // Groups take precedence: when the response has any, its feed items are not added.
        if (CListView.getGalleryData(this.listView).groups.size() > 0) { // 第一页需要重新实例化Adapter
            for (ItemGroup itemGroup:CListView.getGalleryData(this.listView).groups) {
                CListView.getContentItems(this.listView).add(itemGroup);
            }
            // Pages after the first reuse the adapter already on the list, pointing it at the
            // grown collection; a failed cast is swallowed and the rows stay as they were.
            if (CListView.getCurrentPage(this.listView) > 1) {
                try {
                    CListView.setItemAdapter(this.listView, (ItemListAdapter2)CListView.getListView(this.listView).getAdapter());
                    CListView.getItemAdapter(this.listView).items = CListView.getContentItems(this.listView);
                    CListView.getItemAdapter(this.listView).notifyDataSetChanged();
                } catch (Exception e){
                }
            } else {
                // The first page builds a fresh ItemListAdapter2 over the content items and
                // installs it on the list.
                CListView.setItemAdapter(this.listView, 
                        new ItemListAdapter2(this.listView, CListView.getActivity(this.listView), 
                                CListView.getScrollListener(this.listView), CListView.getContentItems(this.listView)));
                CListView.getListView(this.listView).setAdapter(CListView.getItemAdapter(this.listView));
            }
        }else if (CListView.getGalleryData(this.listView).feedItems.size() > 0) {
            for (FeedItem feedItem:CListView.getGalleryData(this.listView).feedItems) {
                CListView.getContentGroups(this.listView).add(feedItem);
            }
            // The same split applies to feed items, which use ListItemAdapter instead.
            if (CListView.getCurrentPage(this.listView) > 1) {
                try {
                    ListItemAdapter adapter = (ListItemAdapter)CListView.getListView(this.listView).getAdapter();
                    adapter.items = CListView.getContentGroups(this.listView);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
            } else {    
                CListView.getListView(this.listView).setAdapter(new ListItemAdapter(this.listView, CListView.getActivity(this.listView), CListView.getScrollListener(this.listView), CListView.getContentGroups(this.listView)));
            }
        }
        // Busy is cleared only after the adapter work is done, so the next-page check cannot start
        // another load before this page is shown.
        CListView.setBusy(this.listView, false);
        CListView.getActivity(this.listView).setListPage(CListView.getGalleryData(this.listView));        
    }

    private CListView listView;
}
