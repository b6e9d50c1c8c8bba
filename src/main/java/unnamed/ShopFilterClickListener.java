/*
 * Builds an action item of type 232 with parameter FilterType=3 and runs it through a MyOrderTask
 * bound to the detail page's activity, passing 1 and nulls for the other arguments.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class ShopFilterClickListener implements View.OnClickListener {
    private WeShopDetailPageView view;

    public ShopFilterClickListener(WeShopDetailPageView view) {
        super();
        this.view = view;
    }

    public final void onClick(View clicked) {
        ActionItem item = new ActionItem();
        item.actionType = 232;
        item.actionParam = "FilterType=3";
        new MyOrderTask(WeShopDetailPageView.getActivity(this.view), item, 1, null, null, null).execute();
    }
}
