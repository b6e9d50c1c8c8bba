/*
 * Click handler that hands the entry's comment action item to Navigator.startAction with the user
 * info view's activity. The comment must be non-null at click time.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

public final class ShopCardClickListener implements View.OnClickListener {
	private WeShopUserInfoView view;
	private DynamicEntry info;

	public ShopCardClickListener(WeShopUserInfoView view, DynamicEntry info) {
		this.view = view;
		this.info = info;
	}

	@Override
	public final void onClick(View v) {
		Navigator.startAction(WeShopUserInfoView.getActivity(this.view),
				this.info.comment.actionItem, null);
	}
}
