/*
 * Sets result code 1 on the finish view's activity only when the reported index is 4; other
 * indexes are ignored.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopFinishView;

// 设置返回值回调
public final class ResultCallback implements IndexCallback {

    public ResultCallback(WeShopFinishView weshopfinishview) {
        view = weshopfinishview;
    }

    @Override
    public final void onIndex(int i) {
        if (i == 4)
            WeShopFinishView.getActivity(view).setResult(1);
    }

    private WeShopFinishView view;
}
