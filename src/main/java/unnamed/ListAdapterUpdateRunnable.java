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
        switch (WeiboDetailPageView.getLoadType(this.owner.view)) {
            case 1:
                if (WeiboDetailPageView.getPageResult(this.owner.view).list.items.size() > 0) {
                    try {
                        // drop the trailing "see more" footer before appending the new page
                        WeiboDetailPageView.getListAdapter(this.owner.view).items.remove(WeiboDetailPageView.getListAdapter(this.owner.view).getCount() - 1);
                        Iterator items = WeiboDetailPageView.getPageResult(this.owner.view).list.items.iterator();
                        while (true) {
                            if (!items.hasNext()) {
                                break;
                            }
                            WeiboDetailPageView.getListAdapter(this.owner.view).items.add((PageItem) items.next());
                        }
                        if (WeiboDetailPageView.getPageResult(this.owner.view).list.more != null) {
                            WeiboDetailPageView.getListAdapter(this.owner.view).items.add(new MoreCommentsFooter(WeiboDetailPageView.getContext(this.owner.view).getString(R.string.seemore)));
                            WeiboDetailPageView.setPageNumber(this.owner.view, WeiboDetailPageView.getPageResult(this.owner.view).pageInfo.currentPage + 1);
                        }
                        WeiboDetailPageView.getListAdapter(this.owner.view).notifyDataSetChanged();
                        this.owner.view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getListView(this.owner.view));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                if (WeiboDetailPageView.getPageResult(this.owner.view).list.items.size() > 0) {
                    try {
                        WeiboDetailPageView.getOtherAdapter(this.owner.view).items.remove(WeiboDetailPageView.getOtherAdapter(this.owner.view).getCount() - 1);
                        Iterator items = WeiboDetailPageView.getPageResult(this.owner.view).list.items.iterator();
                        while (true) {
                            if (!items.hasNext()) {
                                break;
                            }
                            WeiboDetailPageView.getOtherAdapter(this.owner.view).items.add((PageItem) items.next());
                        }
                        if (WeiboDetailPageView.getPageResult(this.owner.view).list.more != null) {
                            WeiboDetailPageView.getOtherAdapter(this.owner.view).items.add(new MoreCommentsFooter(WeiboDetailPageView.getContext(this.owner.view).getString(R.string.seemore)));
                            WeiboDetailPageView.setSecondPageNumber(this.owner.view, WeiboDetailPageView.getPageResult(this.owner.view).pageInfo.currentPage + 1);
                        }
                        WeiboDetailPageView.getOtherAdapter(this.owner.view).notifyDataSetChanged();
                        this.owner.view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getListView(this.owner.view));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
        WeiboDetailPageView.getProgressDialog(this.owner.view).dismiss();
    }
}
