/*
 * Applies a successful remove-favourite to the detail page. It sets the unliked icon and flag and
 * drops the returned user from the favourites list. It then rebinds the avatar grid, or hides the
 * favourites area when nobody is left.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

final class FavoriteRemoveSuccessRunnable implements Runnable {
	private FavoriteRequestRunnable task;
	private FavoriteInfo result;

	FavoriteRemoveSuccessRunnable(FavoriteRequestRunnable favReqRun,
			FavoriteInfo favInfo) {
		task = favReqRun;
		result = favInfo;
	}

	@Override
	public final void run() {
		WeShopDetailPageView.accessUpdateLikeView(task.clickSource.detailView);
		WeShopDetailPageView.getLikeIcon(task.clickSource.detailView).setImageResource(
				R.drawable.icon_unlike);
		WeShopDetailPageView.getPageInfo(task.clickSource.detailView).itemInfo.isLiked = false;
		// Scans from the end and stops at the first entry whose uid matches the returned user, so
		// at most one entry is removed; if none matches, the list is unchanged.
		for (int i = WeShopDetailPageView.getPageInfo(task.clickSource.detailView).itemInfo.favList
				.size() - 1; i >= 0; i--) {
			if (WeShopDetailPageView.getPageInfo(task.clickSource.detailView).itemInfo.favList
					.get(i).uid == result.userFav.uid) {
				WeShopDetailPageView.getPageInfo(task.clickSource.detailView).itemInfo.favList
						.remove(i);
				break;
			}
		}
		if (WeShopDetailPageView.getPageInfo(task.clickSource.detailView).itemInfo.favList
				.size() > 0) {
			// likeCount was already decremented by FavoriteRequestRunnable, so the more link stays
			// only while seven or more likes remain.
			if (WeShopDetailPageView.getPageInfo(task.clickSource.detailView).itemInfo.likeCount > 6) {
				WeShopDetailPageView.getMoreFavLayout(task.clickSource.detailView).setVisibility(
						View.VISIBLE);
			} else {
				WeShopDetailPageView.getMoreFavLayout(task.clickSource.detailView).setVisibility(
						View.GONE);
			}
			WeShopDetailPageView.setFavAdapter(task.clickSource.detailView, new AvatarAdapter(task.clickSource.detailView,
					WeShopDetailPageView.getPageInfo(task.clickSource.detailView).itemInfo.favList));
			WeShopDetailPageView.getFavGrid(task.clickSource.detailView).setAdapter(
					WeShopDetailPageView.getFavAdapter(task.clickSource.detailView));
		} else {
			// With an empty list the grid is made invisible and the whole favourites layout is
			// taken out of layout.
			WeShopDetailPageView.getFavGrid(task.clickSource.detailView).setVisibility(
					View.INVISIBLE);
			WeShopDetailPageView.getFavLayout(task.clickSource.detailView).setVisibility(
					View.GONE);
		}
	}
}
