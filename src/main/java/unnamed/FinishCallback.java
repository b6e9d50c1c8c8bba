/*
 * On refresh, sets result code 1 on the finish view's activity, which the caller that started it
 * for a result can read back.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopFinishView;

// 完成后设置返回值
public final class FinishCallback implements ViewRefreshCallback {

    public FinishCallback(WeShopFinishView weshopfinishview) {
        view = weshopfinishview;
    }

    @Override
    public final void refresh() {
        WeShopFinishView.getActivity(view).setResult(1);
    }

    private WeShopFinishView view;
}
