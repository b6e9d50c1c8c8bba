package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class HpUidClickListener implements View.OnClickListener {
    private WeShopDetailPageView view;

    public HpUidClickListener(WeShopDetailPageView view) {
        super();
        this.view = view;
    }

    public final void onClick(View clicked) {
        ActionItem item = new ActionItem();
        item.actionCode = 200009;
        item.params = "&hpUid=" + WeShopDetailPageView.getPageInfo(this.view).shopInfo.hpUid;
        ActionLauncher.startAction(WeShopDetailPageView.getActivity(this.view), item, null);
    }
}
