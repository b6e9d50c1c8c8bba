/*
 * Background job that fetches one page of chat history, 10 messages per page, for the chat
 * target's actionParam and the current page index. The result is stored on the view before it is
 * checked. A successful status hands off to applyHistory; otherwise the status message is posted
 * to the UI thread.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;

public final class LoadHistoryTask implements Runnable
{
    final WeShopMessageHistroyListView view;

    public LoadHistoryTask(WeShopMessageHistroyListView view)
    {
        this.view = view;
    }

    public final void run()
    {
        WeShopMessageHistroyListView.setLoading(this.view, true);
        // 尝试从服务器加载数据
        try
        {
            WeShopMessageHistroyListView.setHistoryResult(this.view, ZhuiApi.getMsgHistory(WeShopMessageHistroyListView.getActivity(this.view), WeShopMessageHistroyListView.getChatTarget(this.view).actionParam, 10, WeShopMessageHistroyListView.getPageIndex(this.view)));
            // 检测是否成功
            if(!WeShopMessageHistroyListView.getHistoryResult(this.view).statusInfo.success)
            {
                WeShopMessageHistroyListView.getUiHandler(this.view).post(new LoadHistorySuccessTask(this));
            }
            else
            {
                    WeShopMessageHistroyListView.applyHistory(this.view);	
            }
        }
        catch(Exception err)
        {
            // Clears the loading flag so scrolling or tapping can retry the page.
            WeShopMessageHistroyListView.setLoading(this.view, false);
            WeShopMessageHistroyListView.getUiHandler(this.view).post(new LoadHistoryErrorTask(this, err));
            return;
        }
    }
}
