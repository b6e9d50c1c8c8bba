/*
 * On click, builds an action of type 240 whose parameter is "&toUID=" plus the stored uid, then
 * executes a MessageHistoryTask with it from the finish view's activity.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopFinishView;

// 私信点击事件
public final class MessageClickListener implements android.view.View.OnClickListener {

    public MessageClickListener(WeShopFinishView weshopfinishview, long l) {
        view = weshopfinishview;
        uid = l;
    }

    public final void onClick(View view) {
        ActionItem action = new ActionItem();
        action.actionType = 240;
        action.actionParam = "&toUID=" + uid;
        (new MessageHistoryTask(WeShopFinishView.getActivity(this.view), action, 0, null, null, null)).execute();
    }

    private long uid;
    private WeShopFinishView view;
}
