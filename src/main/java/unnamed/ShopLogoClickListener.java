/*
 * Click handler that starts the action of the second entry in the entry's like items. The list
 * must hold at least two entries, or get throws.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

public final class ShopLogoClickListener implements View.OnClickListener {
	private WeShopUserInfoView view;
	private DynamicEntry info;

	public ShopLogoClickListener(WeShopUserInfoView view, DynamicEntry info) {
		this.view = view;
		this.info = info;
	}

	@Override
	public final void onClick(View v) {
		Navigator.startAction(WeShopUserInfoView.getActivity(this.view),
				this.info.like.items.get(1).action, null);
	}
}
