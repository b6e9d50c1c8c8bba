/*
 * Click handler for FilterType=8. It prepares an ActionItem of type 232, hands that 232 to
 * setScrollOffset as well, and executes a MyOrderTask on the view's activity with 1 and three
 * nulls.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

public final class FilterType8ClickListener implements View.OnClickListener {
    private WeShopUserInfoView view;

    public FilterType8ClickListener(WeShopUserInfoView weShopUserInfoView) {
        this.view = weShopUserInfoView;
    }

    @Override
    public final void onClick(View v) {
        ActionItem action = new ActionItem();
        action.actionType = 232;
        WeShopUserInfoView.setScrollOffset(this.view, 232);
        action.actionParam = "FilterType=8";
        MyOrderTask task = new MyOrderTask(WeShopUserInfoView.getActivity(this.view), action, 1, null, null, null);
        task.execute();
    }
}
