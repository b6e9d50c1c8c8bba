/*
 * Applies one page of the personal center's comment timeline on the UI thread after
 * PersonalCenterLoader succeeds. It records the current and total page, marks whether the list is
 * on its last page, closes the loading dialog and stores the result. Page 1 replaces the items and
 * either refreshes an existing adapter during a reload or creates and attaches a new
 * ProductRowAdapter. Later pages are appended to the existing list. Finally the list or the empty
 * layout is shown, depending on whether any items remain.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;
import android.view.View;

final class PersonalCenterLoadedUpdater implements Runnable {
    private PersonalCenterLoader loader;

    private TimelineResult response;

    PersonalCenterLoadedUpdater(PersonalCenterLoader loader, TimelineResult response) {
        this.loader = loader;
        this.response = response;
    }

    @Override
    public final void run() {
        WeShopPersonalCenterView.setCommentPage(this.loader.view, this.response.pageInfo.currentPage);
        WeShopPersonalCenterView.setCommentTotalPages(this.loader.view, this.response.pageInfo.pageCount);
        // isLastPage is true only when the page equals the page count, e.g. page 3 of 3. Page 2 of
        // 3 leaves more to load.
        if (WeShopPersonalCenterView.getCommentPage(this.loader.view) == WeShopPersonalCenterView.getCommentTotalPages(this.loader.view)) {
            WeShopPersonalCenterView.getProductListView(this.loader.view).isLastPage = true;
        } else {
            WeShopPersonalCenterView.getProductListView(this.loader.view).isLastPage = false;
        }
        WeShopPersonalCenterView.getLoadingDialog(this.loader.view).dismiss();
        WeShopPersonalCenterView.setCommentResult(this.loader.view, this.response);
        // Pages after the first are appended to the existing items, so the page-1 adapter must
        // already exist.
        if (WeShopPersonalCenterView.getCommentPage(this.loader.view) > 1) {
            WeShopPersonalCenterView.getCommentItems(this.loader.view).addAll(this.response.timeline);
            WeShopPersonalCenterView.getCommentAdapter(this.loader.view).notifyDataSetChanged();
        } else {
            WeShopPersonalCenterView.setCommentItems(this.loader.view, this.response.timeline);
            // During a reload with an adapter in place, that adapter gets the new list directly
            // and the loading flag is cleared. Otherwise a new adapter wraps the stored items and
            // is attached to the list.
            if (WeShopPersonalCenterView.isLoading(this.loader.view) && WeShopPersonalCenterView.getCommentAdapter(this.loader.view) != null) {
                WeShopPersonalCenterView.getCommentAdapter(this.loader.view).items = this.response.timeline;
                WeShopPersonalCenterView.getCommentAdapter(this.loader.view).notifyDataSetChanged();
                WeShopPersonalCenterView.clearLoading(this.loader.view, false);
            } else {
                WeShopPersonalCenterView.setCommentAdapter(this.loader.view, new ProductRowAdapter(this.loader.view, WeShopPersonalCenterView.getActivity(this.loader.view), WeShopPersonalCenterView.getCommentItems(this.loader.view)));
                WeShopPersonalCenterView.getProductListView(this.loader.view).setAdapter(WeShopPersonalCenterView.getCommentAdapter(this.loader.view));
            }
        }
        if (WeShopPersonalCenterView.getCommentItems(this.loader.view).size() > 0) {
            WeShopPersonalCenterView.getProductListView(this.loader.view).setVisibility(View.VISIBLE);
            WeShopPersonalCenterView.getEmptyLayout(this.loader.view).setVisibility(View.GONE);
        } else {
            WeShopPersonalCenterView.getProductListView(this.loader.view).setVisibility(View.GONE);
            WeShopPersonalCenterView.getEmptyLayout(this.loader.view).setVisibility(View.VISIBLE);
        }
    }
}
