/*
 * Applies a successful add-favourite to the detail page. It shows the favourites area, sets the
 * liked icon and flag, puts the returned user at the head of the favourites list and rebinds the
 * avatar grid with a new AvatarAdapter.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

final class FavoriteAddSuccessRunnable implements Runnable {
	private FavoriteRequestRunnable task;
	private FavoriteInfo result;

	FavoriteAddSuccessRunnable(FavoriteRequestRunnable favReqRun,
			FavoriteInfo favInfo) {
		task = favReqRun;
		result = favInfo;
	}

	@Override
	public final void run() {
		WeShopDetailPageView.getFavLayout(task.clickSource.detailView).setVisibility(View.VISIBLE);
		WeShopDetailPageView.getFavGrid(task.clickSource.detailView).setVisibility(View.VISIBLE);
		WeShopDetailPageView.accessUpdateLikeView(task.clickSource.detailView);
		WeShopDetailPageView.getLikeIcon(task.clickSource.detailView).setImageResource(
				R.drawable.icon_like);
		WeShopDetailPageView.getPageInfo(task.clickSource.detailView).itemInfo.isLiked = true;
		WeShopDetailPageView.getPageInfo(task.clickSource.detailView).itemInfo.favList.add(
				0, result.userFav);
		// likeCount was already incremented by FavoriteRequestRunnable before this was posted, so
		// seven or more likes show the more link.
		if (WeShopDetailPageView.getPageInfo(task.clickSource.detailView).itemInfo.likeCount > 6) {
			WeShopDetailPageView.getMoreFavLayout(task.clickSource.detailView).setVisibility(
					View.VISIBLE);
		} else {
			WeShopDetailPageView.getMoreFavLayout(task.clickSource.detailView).setVisibility(View.GONE);
		}
		// The list is kept to six avatars: six plus the new one makes seven, and the last entry is
		// dropped.
		if (WeShopDetailPageView.getPageInfo(task.clickSource.detailView).itemInfo.favList
				.size() > 6) {
			WeShopDetailPageView.getPageInfo(task.clickSource.detailView).itemInfo.favList
					.remove(WeShopDetailPageView.getPageInfo(task.clickSource.detailView).itemInfo.favList
							.size() - 1);
		}
		// A new adapter is built and set on the grid rather than notifying the old one.
		WeShopDetailPageView
				.setFavAdapter(
						task.clickSource.detailView,
						new AvatarAdapter(
								task.clickSource.detailView,
								WeShopDetailPageView
										.getPageInfo(task.clickSource.detailView).itemInfo.favList));
		WeShopDetailPageView.getFavGrid(task.clickSource.detailView).setAdapter(
				WeShopDetailPageView.getFavAdapter(task.clickSource.detailView));
	}
}
