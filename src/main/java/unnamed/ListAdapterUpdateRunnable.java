/*
 * Runs on the view's handler after ListLoadRunnable has stored a page, and merges that page into
 * one of two adapters chosen by the view's state: 1 selects the forward adapter, 2 the comment
 * adapter. For a non-empty page it drops the last item, appends the new items, re-adds a see-more
 * footer and advances the matching page counter when more exist, then refreshes the adapter and
 * resizes the list view. The progress dialog is dismissed after the switch, whichever state
 * applied.
 */
package unnamed;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

import java.util.Iterator;

final class ListAdapterUpdateRunnable implements Runnable {
    private ListLoadRunnable owner;

    ListAdapterUpdateRunnable(ListLoadRunnable listLoadRunnable) {
        this.owner = listLoadRunnable;
    }

    @Override
    public final void run() {
        // This state must match the one ListLoadRunnable used to choose the page number, because
        // it decides which adapter gets the page; any other value only dismisses the dialog.
        switch (WeiboDetailPageView.getState(this.owner.view)) {
            case 1:
                // An empty page leaves the adapter untouched, footer included, so the see-more
                // entry stays at the end.
                if (WeiboDetailPageView.getPageResult(this.owner.view).list.items.size() > 0) {
                    try {
                        // drop the trailing "see more" footer before appending the new page
                        WeiboDetailPageView.getForwardAdapter(this.owner.view).items.remove(WeiboDetailPageView.getForwardAdapter(this.owner.view).getCount() - 1);
                        // New items keep the order of the result and go after the items already
                        // shown.
                        Iterator items = WeiboDetailPageView.getPageResult(this.owner.view).list.items.iterator();
                        while (true) {
                            if (!items.hasNext()) {
                                break;
                            }
                            WeiboDetailPageView.getForwardAdapter(this.owner.view).items.add((PageItem) items.next());
                        }
                        // A non-null more marker means another page exists, so the footer goes
                        // back at the end and the counter becomes currentPage + 1, e.g. 3 after
                        // page 2. Without it, no footer is added and the counter stays.
                        if (WeiboDetailPageView.getPageResult(this.owner.view).list.more != null) {
                            WeiboDetailPageView.getForwardAdapter(this.owner.view).items.add(new MoreCommentsFooter(WeiboDetailPageView.getActivity(this.owner.view).getString(R.string.seemore)));
                            WeiboDetailPageView.setPageNumber(this.owner.view, WeiboDetailPageView.getPageResult(this.owner.view).pageInfo.currentPage + 1);
                        }
                        // The adapter is notified only after all edits so the list redraws once;
                        // the list view's height is then recomputed from its children so that the
                        // appended rows are taken into account.
                        WeiboDetailPageView.getForwardAdapter(this.owner.view).notifyDataSetChanged();
                        this.owner.view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getListView(this.owner.view));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Same steps as state 1, applied to the comment adapter and the second page counter.
            case 2:
                if (WeiboDetailPageView.getPageResult(this.owner.view).list.items.size() > 0) {
                    try {
                        WeiboDetailPageView.getCommentAdapter(this.owner.view).items.remove(WeiboDetailPageView.getCommentAdapter(this.owner.view).getCount() - 1);
                        Iterator items = WeiboDetailPageView.getPageResult(this.owner.view).list.items.iterator();
                        while (true) {
                            if (!items.hasNext()) {
                                break;
                            }
                            WeiboDetailPageView.getCommentAdapter(this.owner.view).items.add((PageItem) items.next());
                        }
                        if (WeiboDetailPageView.getPageResult(this.owner.view).list.more != null) {
                            WeiboDetailPageView.getCommentAdapter(this.owner.view).items.add(new MoreCommentsFooter(WeiboDetailPageView.getActivity(this.owner.view).getString(R.string.seemore)));
                            WeiboDetailPageView.setSecondPageNumber(this.owner.view, WeiboDetailPageView.getPageResult(this.owner.view).pageInfo.currentPage + 1);
                        }
                        WeiboDetailPageView.getCommentAdapter(this.owner.view).notifyDataSetChanged();
                        this.owner.view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getListView(this.owner.view));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
        // Dismisses the dialog shown by ListLoadRunnable's caller; on success ListLoadRunnable
        // leaves it open so that it closes only here.
        WeiboDetailPageView.getProgressDialog(this.owner.view).dismiss();
    }
}
