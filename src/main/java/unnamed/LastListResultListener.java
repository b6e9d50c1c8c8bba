/*
 * Handles activity results for the last-message list. On result code 60235, the code set by the
 * history view's listeners, it empties the list and resets to page 1. It then reloads from the
 * server on a background thread.
 */
package unnamed;

import android.content.Intent;

import com.mivaro.tejia.client2668033.view.WeShopMessageLastListView;

public final class LastListResultListener implements ActivityResultHandler
{
    private WeShopMessageLastListView view;

    public LastListResultListener(WeShopMessageLastListView view)
    {
        this.view = view;
    }

    public final void onResult(int requestCode, int resultCode, Intent intent)
    {
        // 是否需要重新加载
        if(resultCode == 60235)
        {
            // 清空列表
            WeShopMessageLastListView.getItems(this.view).clear();
            // 刷新
            WeShopMessageLastListView.getMessageAdapter(this.view).notifyDataSetChanged();
            // 设置页码
            WeShopMessageLastListView.setPageIndex(this.view, 1);
            // 从第一条开始加载
            new Thread(WeShopMessageLastListView.getLoadTask(this.view)).start();
        }
    }
}
