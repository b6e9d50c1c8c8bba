/*
 * Click handler that requests the order list with FilterType=3. It builds an ActionItem of type
 * 232, passes the same value to setScrollOffset, and runs a MyOrderTask for the view's activity
 * with 1 and three nulls.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

public final class FilterType3ClickListener implements View.OnClickListener {
    private WeShopUserInfoView view;

    public FilterType3ClickListener(WeShopUserInfoView weShopUserInfoView) {
        this.view = weShopUserInfoView;
    }

    @Override
    public final void onClick(View v) {
        ActionItem action = new ActionItem();
        action.actionType = 232;
        WeShopUserInfoView.setScrollOffset(this.view, 232);
        // The parameter string is the only value that differs between the FilterType click
        // listeners.
        action.actionParam = "FilterType=3";
        MyOrderTask task = new MyOrderTask(WeShopUserInfoView.getActivity(this.view), action, 1, null, null, null);
        task.execute();
    }
}
