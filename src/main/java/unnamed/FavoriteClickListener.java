/*
 * Starts an add-or-remove favourite request when clicked: if the network is available it shows the
 * loading indicator and runs FavoriteRequestRunnable on a new thread, which dismisses the
 * indicator.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class FavoriteClickListener implements View.OnClickListener {
	final WeShopDetailPageView detailView;

	public FavoriteClickListener(WeShopDetailPageView weShopDetailPageView) {
		detailView = weShopDetailPageView;
	}

	@Override
	public final void onClick(View view) {
		if (DensityUtil.isNetworkAvailable((Context) WeShopDetailPageView
				.getActivity(detailView))) {
			WeShopDetailPageView.getImageLoader(detailView).show();
			new Thread(new FavoriteRequestRunnable(this)).start();
		}
	}
}
