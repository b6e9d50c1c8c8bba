/*
 * Applies one page of the personal center's share timeline on the UI thread. It mirrors
 * PersonalCenterLoadedUpdater but uses the share page, count, items and adapter. It first removes
 * timeline entries whose order is null, then records paging, marks the last page, closes the
 * loading dialog and stores the result. Page 1 replaces the items, reusing the adapter during a
 * reload or attaching a new ProductRowAdapter; later pages are appended. The list or the empty
 * layout is shown depending on whether any items are left.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;
import android.view.View;

final class PersonalCenterRefresher implements Runnable {
    private LoadFollowersTask holder;
    private TimelineResult response;

    PersonalCenterRefresher(LoadFollowersTask holder, TimelineResult response) {
        this.holder = holder;
        this.response = response;
    }

    @Override
    public final void run() {
        // drop entries that have no cover image
        for (int i = 0; i < this.response.timeline.size(); i++) {
            // An entry is removed when its order is null. After a removal, i steps back so the
            // entry that shifted into slot i is also checked, e.g. removing index 2 of 5 re-tests
            // the new index 2.
            if (((DynamicEntry) this.response.timeline.get(i)).order == null) {
                this.response.timeline.remove(i);
                i--;
            }
        }
        WeShopPersonalCenterView.setSharePage(this.holder.view, this.response.pageInfo.currentPage);
        WeShopPersonalCenterView.setShareTotalPages(this.holder.view, this.response.pageInfo.pageCount);
        // The last page is reached when the page equals the page count.
        if (WeShopPersonalCenterView.getSharePage(this.holder.view) == WeShopPersonalCenterView.getShareTotalPages(this.holder.view)) {
            WeShopPersonalCenterView.getProductListView(this.holder.view).isLastPage = true;
        } else {
            WeShopPersonalCenterView.getProductListView(this.holder.view).isLastPage = false;
        }
        WeShopPersonalCenterView.getLoadingDialog(this.holder.view).dismiss();
        WeShopPersonalCenterView.setShareResult(this.holder.view, this.response);
        // Later pages are appended to the share items and need the page-1 adapter in place.
        if (WeShopPersonalCenterView.getSharePage(this.holder.view) > 1) {
            WeShopPersonalCenterView.getShareItems(this.holder.view).addAll(this.response.timeline);
            WeShopPersonalCenterView.getShareAdapter(this.holder.view).notifyDataSetChanged();
        } else {
            WeShopPersonalCenterView.setShareItems(this.holder.view, this.response.timeline);
            if (WeShopPersonalCenterView.isLoading(this.holder.view) && WeShopPersonalCenterView.getShareAdapter(this.holder.view) != null) {
                WeShopPersonalCenterView.getShareAdapter(this.holder.view).items = this.response.timeline;
                WeShopPersonalCenterView.getShareAdapter(this.holder.view).notifyDataSetChanged();
                WeShopPersonalCenterView.clearLoading(this.holder.view, false);
            } else {
                WeShopPersonalCenterView.setShareAdapter(this.holder.view, new ProductRowAdapter(this.holder.view, WeShopPersonalCenterView.getActivity(this.holder.view), WeShopPersonalCenterView.getShareItems(this.holder.view)));
                WeShopPersonalCenterView.getProductListView(this.holder.view).setAdapter(WeShopPersonalCenterView.getShareAdapter(this.holder.view));
            }
        }
        // Filtering can empty a page, so the empty layout may show even when the server returned
        // entries.
        if (WeShopPersonalCenterView.getShareItems(this.holder.view).size() > 0) {
            WeShopPersonalCenterView.getEmptyLayout(this.holder.view).setVisibility(View.GONE);
            WeShopPersonalCenterView.getProductListView(this.holder.view).setVisibility(View.VISIBLE);
        } else {
            WeShopPersonalCenterView.getEmptyLayout(this.holder.view).setVisibility(View.VISIBLE);
            WeShopPersonalCenterView.getProductListView(this.holder.view).setVisibility(View.GONE);
        }
    }
}
