package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopFinishView;

// 筛选点击事件
public final class FilterClickListener implements android.view.View.OnClickListener {

    public FilterClickListener(WeShopFinishView weshopfinishview) {
        view = weshopfinishview;
    }

    public final void onClick(View view) {
        ActionInfo action = new ActionInfo();
        action.actionType = 232;
        action.params = "FilterType=0";
        (new FilterActionTask(WeShopFinishView.getActivity(this.view), action, 1, null, null, null)).execute();
    }

    private WeShopFinishView view;
}
