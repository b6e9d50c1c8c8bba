/*
 * Opens the page's more-comments action via Navigator when the view is clicked, with no network
 * check.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class DetailLinkClickListener implements View.OnClickListener {
	private WeShopDetailPageView detailView;

	public DetailLinkClickListener(WeShopDetailPageView weShopDetailPageView) {
		detailView = weShopDetailPageView;
	}

	@Override
	public final void onClick(View slideWindow) {
		Navigator.startAction(WeShopDetailPageView.getActivity(detailView),
				WeShopDetailPageView.getPageInfo(detailView).comment.commentMore, null);

	}
}
