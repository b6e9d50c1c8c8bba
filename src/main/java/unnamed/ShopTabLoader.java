package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.component.XListView;
import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

import java.util.ArrayList;

/** 个人中心"他喜欢"(kid=2)：后台取一页商品，回到界面线程按两列显示 */
public final class ShopTabLoader implements Runnable, TabResultShower {
	final WeShopPersonalCenterView view;

	public ShopTabLoader(WeShopPersonalCenterView view) {
		this.view = view;
	}

	public final void run() {
		try {
			// kid=2 selects this tab's list; ShareTabLoader uses kid=1.
			String url = WeShopPersonalCenterView.getRequestParams(view).actionParam + "&kid=2";
			final TimelineResult result = ZhuiApi.getHomePage(WeShopPersonalCenterView.getActivity(view), url, WeShopPersonalCenterView.getLikePage(view), 20);
			if (result.statusInfo.success)
				WeShopPersonalCenterView.getHandler(view).post(new TabResultShowRunnable(this, result));
			else
				WeShopPersonalCenterView.getHandler(view).post(new TabLoadErrorRunnable(view));
		} catch (Exception e) {
			WeShopPersonalCenterView.getLoadingDialog(view).dismiss();
			e.printStackTrace();
		}
	}

	public final void show(TimelineResult result) {
		WeShopPersonalCenterView.setLikePage(view, result.pageInfo.currentPage);
		WeShopPersonalCenterView.setLikeTotalPages(view, result.pageInfo.pageCount);
		XListView listView = WeShopPersonalCenterView.getProductListView(view);
		listView.isLastPage = result.pageInfo.currentPage == result.pageInfo.pageCount;
		WeShopPersonalCenterView.getLoadingDialog(view).dismiss();
		WeShopPersonalCenterView.setLikeResult(view, result);
		ArrayList likes = WeShopPersonalCenterView.getLikeItems(view);
		// Page 1 clears the same list in place, so the stored instance is kept rather than
		// replaced.
		if (result.pageInfo.currentPage <= 1)
			likes.clear();
		likes.addAll(result.items);
		// Rows are rebuilt from all loaded items on every page.
		ArrayList rows = WeShopPersonalCenterView.setSpareItems(view, WeShopPersonalCenterView.buildRows(view, likes));
		ProductAdapter adapter = WeShopPersonalCenterView.getLikeAdapter(view);
		if (adapter != null && (result.pageInfo.currentPage > 1 || WeShopPersonalCenterView.isLoading(view))) {
			adapter.items = rows;
			adapter.notifyDataSetChanged();
			WeShopPersonalCenterView.clearLoading(view, false);
		} else {
			adapter = WeShopPersonalCenterView.setLikeAdapter(view, new ProductAdapter(view, WeShopPersonalCenterView.getActivity(view), rows));
			listView.setAdapter(adapter);
		}
		listView.setVisibility(likes.size() > 0 ? View.VISIBLE : View.GONE);
		WeShopPersonalCenterView.getEmptyLayout(view).setVisibility(likes.size() > 0 ? View.GONE : View.VISIBLE);
	}
}
