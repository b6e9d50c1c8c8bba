/*
 * Click handler that builds a new action item of type 200009 and starts it. Its parameter is
 * "&hpUid=" plus the entry user's uid, so uid 42 gives "&hpUid=42".
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

public final class ShopFollowClickListener implements View.OnClickListener {
	private WeShopUserInfoView view;
	private DynamicEntry info;

	public ShopFollowClickListener(WeShopUserInfoView view, DynamicEntry info) {
		this.view = view;
		this.info = info;
	}

	@Override
	public final void onClick(View v) {
		ActionItem item = new ActionItem();
		item.actionType = 200009;
		item.actionParam = ("&hpUid=" + this.info.user.uid);
		Navigator.startAction(WeShopUserInfoView.getActivity(this.view), item, null);
	}
}
