/*
 * Background job that fetches one page of the latest conversations, 20 per page, at the view's
 * current page index. The result is stored on the view first. A successful status goes to
 * applyLoadResult; otherwise the status message is posted to the UI thread.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopMessageLastListView;

public final class LoadLastListTask implements Runnable
{
    final WeShopMessageLastListView view;

    public LoadLastListTask(WeShopMessageLastListView view)
    {
        this.view = view;
    }

    public final void run()
    {
        // 状态
        WeShopMessageLastListView.setLoading(this.view, true);
        // 尝试从服务器加载数据
        try
        {
            WeShopMessageLastListView.setLoadResult(this.view, ZhuiApi.getLastMessages(WeShopMessageLastListView.getActivity(this.view), 20, WeShopMessageLastListView.getPageIndex(this.view)));
            // 检测是否成功
            if(!WeShopMessageLastListView.getLoadResult(this.view).status.success)
            {
                WeShopMessageLastListView.getUiHandler(this.view).post(new LoadLastListSuccessTask(this));
            }
            else
            {
            	WeShopMessageLastListView.applyLoadResult(this.view);
            }
        }
        catch(Exception err)
        {
            err.printStackTrace();
            // Resets the loading flag so the scroll listener can request the page again.
            WeShopMessageLastListView.setLoading(this.view, false);
            WeShopMessageLastListView.getUiHandler(this.view).post(new LoadLastListErrorTask(this, err));
            return;
        }
    }
}
