/*
 * Opens the shop's contact action when clicked, building an ActionItem of type 200009 whose
 * parameter carries the shop owner's uid as an hpUid query fragment, and passing it to Navigator.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class ContactServiceClickListener implements View.OnClickListener {
	private WeShopDetailPageView detailView;

	public ContactServiceClickListener(
			WeShopDetailPageView weShopDetailPageView) {
		detailView = weShopDetailPageView;
	}

	@Override
	public final void onClick(View view) {
		ActionItem actionItem = new ActionItem();
		actionItem.actionType = 200009;
		actionItem.actionParam = "&hpUid="
				+ WeShopDetailPageView.getPageInfo(detailView).ownerShop.shoperUid;
		Navigator.startAction(
				WeShopDetailPageView.getActivity(detailView), actionItem, null);
	}
}
