package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.component.XListView;
import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

import java.util.ArrayList;

/** 个人中心"他的店"(kid=1)：后台取一页商品，回到界面线程按两列显示 */
public final class ShareTabLoader implements Runnable, TabResultShower {
	final WeShopPersonalCenterView view;

	public ShareTabLoader(WeShopPersonalCenterView view) {
		this.view = view;
	}

	/**
	 * The request runs here; the result or the error is posted to the view's handler.
	 */
	public final void run() {
		try {
			// kid=1 selects this tab's list; ShopTabLoader uses kid=2.
			String url = WeShopPersonalCenterView.getRequestParams(view).actionParam + "&kid=1";
			// Pages of 20, starting from the view's stored shop page.
			final TimelineResult result = ZhuiApi.getHomePage(WeShopPersonalCenterView.getActivity(view), url, WeShopPersonalCenterView.getShopPage(view), 20);
			if (result.statusInfo.success)
				WeShopPersonalCenterView.getHandler(view).post(new TabResultShowRunnable(this, result));
			else
				WeShopPersonalCenterView.getHandler(view).post(new TabLoadErrorRunnable(view));
		} catch (Exception e) {
			// An exception only dismisses the loading dialog; no message is shown.
			WeShopPersonalCenterView.getLoadingDialog(view).dismiss();
			e.printStackTrace();
		}
	}

	public final void show(TimelineResult result) {
		WeShopPersonalCenterView.setShopPage(view, result.pageInfo.currentPage);
		WeShopPersonalCenterView.setShopTotalPages(view, result.pageInfo.pageCount);
		XListView listView = WeShopPersonalCenterView.getProductListView(view);
		listView.isLastPage = result.pageInfo.currentPage == result.pageInfo.pageCount;
		WeShopPersonalCenterView.getLoadingDialog(view).dismiss();
		WeShopPersonalCenterView.setShopResult(view, result);
		ArrayList shopItems = WeShopPersonalCenterView.getShopItems(view);
		// Page 1 replaces the stored list with a new one; later pages append to it.
		if (result.pageInfo.currentPage > 1)
			shopItems.addAll(result.items);
		else
			shopItems = WeShopPersonalCenterView.setShopItems(view, result.items);
		ArrayList rows = WeShopPersonalCenterView.setShopRows(view, WeShopPersonalCenterView.buildRows(view, shopItems));
		ProductAdapter adapter = WeShopPersonalCenterView.getShopAdapter(view);
		// Reuses the adapter for later pages or a reload. Otherwise setAdapter installs a new one,
		// which also resets the list position.
		if (adapter != null && (result.pageInfo.currentPage > 1 || WeShopPersonalCenterView.isLoading(view))) {
			adapter.items = rows;
			adapter.notifyDataSetChanged();
			WeShopPersonalCenterView.clearLoading(view, false);
		} else {
			adapter = WeShopPersonalCenterView.setShopAdapter(view, new ProductAdapter(view, WeShopPersonalCenterView.getActivity(view), rows));
			listView.setAdapter(adapter);
		}
		// An empty result hides the list and shows the empty layout.
		listView.setVisibility(shopItems.size() > 0 ? View.VISIBLE : View.GONE);
		WeShopPersonalCenterView.getEmptyLayout(view).setVisibility(shopItems.size() > 0 ? View.GONE : View.VISIBLE);
	}
}
