/*
 * Opens ShareActivity for the current item when clicked, passing its title, its first picture, a
 * fixed description and the view's host under ActionItem.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.ShareActivity;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class ShareClickListener3 implements View.OnClickListener {
	private WeShopDetailPageView detailView;

	public ShareClickListener3(WeShopDetailPageView weShopDetailPageView) {
		detailView = weShopDetailPageView;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(WeShopDetailPageView.getActivity(detailView), ShareActivity.class);
		intent.putExtra("Title", WeShopDetailPageView.getPageInfo(detailView).itemInfo.title);
		// ImageURL is added only when the item has pictures, so an item with none is shared
		// without an image extra.
		if (WeShopDetailPageView.getPageInfo(detailView).itemInfo.pictures
				.size() > 0) {
			intent.putExtra(
					"ImageURL",
					WeShopDetailPageView.getPageInfo(detailView).itemInfo.pictures
							.get(0));
		}
		// The description sent is always the literal text description, not taken from the item.
		intent.putExtra("Description", "description");
		intent.putExtra("ActionItem", WeShopDetailPageView.getHost(detailView));
		WeShopDetailPageView.getActivity(detailView).startActivity(intent);
	}
}
