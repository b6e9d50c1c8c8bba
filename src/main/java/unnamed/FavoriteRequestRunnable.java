/*
 * Toggles the item's favourite state on a worker thread. If the item is liked it calls
 * ZhuiApi.deleteFavorite; otherwise it requests the add endpoint directly through HttpClient. The
 * result is posted through the detail view's handler to the matching success or failure runnable,
 * and the loading indicator is dismissed on every path.
 */
package unnamed;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

final class FavoriteRequestRunnable implements Runnable {
	final FavoriteClickListener clickSource;

	FavoriteRequestRunnable(FavoriteClickListener clickListener) {
		clickSource = clickListener;
	}

	@Override
	public final void run() {
		try {
			if (WeShopDetailPageView.getPageInfo(clickSource.detailView).itemInfo.isLiked) {
				FavoriteInfo favInfo = ZhuiApi.deleteFavorite(
						WeShopDetailPageView.getActivity(clickSource.detailView),
						WeShopDetailPageView.getPageInfo(clickSource.detailView).itemInfo.goodsId,
						WeShopDetailPageView.getPageInfo(clickSource.detailView).itemInfo.skuId);
				// The count is lowered as soon as a response arrives, before success is checked,
				// and the success runnable relies on the already updated value.
				WeShopDetailPageView.getPageInfo(clickSource.detailView).itemInfo.likeCount--;
				if (!favInfo.statusInfo.success) {
					WeShopDetailPageView.getHandler(clickSource.detailView).post(
							new FavoriteRemoveFailRunnable(this, favInfo));
				} else {
					WeShopDetailPageView.getHandler(clickSource.detailView).post(
							new FavoriteRemoveSuccessRunnable(this, favInfo));
				}
			} else {
				BaseActivity activity = WeShopDetailPageView.getActivity(clickSource.detailView);
				long goodsId = WeShopDetailPageView.getPageInfo(clickSource.detailView).itemInfo.goodsId;
				long skuId = WeShopDetailPageView.getPageInfo(clickSource.detailView).itemInfo.skuId;
				// The add URL is built from the API address, the item and sku ids as ItemId and
				// gid, and the common parameters.
				String url = UrlHelper.getAPIAddress(activity,
						"")
						+ "/weshop/item/WsUserFavAdd." + UrlHelper.extension
						+ "?ItemId=" + goodsId + "&gid=" + skuId + UrlHelper.getCommonParams(activity);

				// The JSON response is wrapped in FavoriteInfo, whose status decides which
				// runnable is posted below.
				JsonObject data = HttpClient.request(activity,
						url, 0, true, false);
				FavoriteInfo favInfo = new FavoriteInfo(data);
				// As on removal, the count is raised before success is checked.
				WeShopDetailPageView.getPageInfo(clickSource.detailView).itemInfo.likeCount++;
				if (!favInfo.statusInfo.success) {
					WeShopDetailPageView.getHandler(clickSource.detailView).post(new FavoriteAddFailRunnable(this, favInfo));
				} else {
					WeShopDetailPageView.getHandler(clickSource.detailView).post(new FavoriteAddSuccessRunnable(this, favInfo));
				}
			}
			WeShopDetailPageView.getImageLoader(clickSource.detailView).dismiss();
		} catch (Exception e) {
			WeShopDetailPageView.getImageLoader(clickSource.detailView).dismiss();
			e.printStackTrace();
		}
	}
}
