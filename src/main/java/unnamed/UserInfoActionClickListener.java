/*
 * Starts the action type given at construction from the user info screen. Before starting, it
 * stores that type through setScrollOffset, which UserInfoActivityResultListener reads back to
 * decide what to reload on return.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

public final class UserInfoActionClickListener implements View.OnClickListener {
	
	private WeShopUserInfoView userInfoView;
	
	private int actionType;

	public UserInfoActionClickListener(WeShopUserInfoView userInfoView, int actionType) {
		this.userInfoView = userInfoView;
		this.actionType = actionType;
	}
	
	@Override
	public final void onClick(final View view) {
		ActionItem action = new ActionItem();
		action.actionType = actionType;
		// Must run before startAction so the stored type is in place when the result comes back.
		WeShopUserInfoView.setScrollOffset(userInfoView, actionType);
		Navigator.startAction(WeShopUserInfoView.getActivity(userInfoView), action, null);
	}

}
