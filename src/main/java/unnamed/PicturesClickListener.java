/*
 * Opens BaseActivity to show the item's detail pictures when clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class PicturesClickListener implements View.OnClickListener {
	private WeShopDetailPageView detailView;

	public PicturesClickListener(WeShopDetailPageView weShopDetailPageView) {
		detailView = weShopDetailPageView;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(WeShopDetailPageView.getActivity(detailView),
				BaseActivity.class);
		// The page's itemDetails go under Pictures, and an ActionItem of type 200002 goes under
		// ActionItem, for the started activity to read.
		intent.putExtra("Pictures",
				WeShopDetailPageView.getPageInfo(detailView).itemDetails);
		ActionItem actionItem = new ActionItem();
		actionItem.actionType = 200002;
		intent.putExtra("ActionItem", actionItem);
		WeShopDetailPageView.getActivity(detailView).startActivity(intent);
	}
}
