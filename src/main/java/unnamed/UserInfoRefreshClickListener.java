/*
 * Click handler that builds an ActionItem of type 262 with no parameter string and runs a
 * FriendDynamicTask for the view's activity, passing 1 and three nulls, as the FilterType
 * listeners do for MyOrderTask.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

public final class UserInfoRefreshClickListener implements View.OnClickListener {
    private WeShopUserInfoView view;

    public UserInfoRefreshClickListener(WeShopUserInfoView weShopUserInfoView) {
        this.view = weShopUserInfoView;
    }

    @Override
    public final void onClick(View v) {
        ActionItem action = new ActionItem();
        action.actionType = 262;
        FriendDynamicTask task = new FriendDynamicTask(WeShopUserInfoView.getActivity(this.view), action, 1, null, null, null);
        task.execute();
    }
}
