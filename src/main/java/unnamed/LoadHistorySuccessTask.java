/*
 * Posted to the UI thread when the server reports the history request as not successful; shows the
 * status message of the stored history result.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;

final class LoadHistorySuccessTask implements Runnable
{
    private LoadHistoryTask parent;

    LoadHistorySuccessTask(LoadHistoryTask parent)
    {
        this.parent = parent;
    }

    public final void run()
    {
        WeShopMessageHistroyListView.showMessage(this.parent.view, WeShopMessageHistroyListView.getActivity(this.parent.view), WeShopMessageHistroyListView.getHistoryResult(this.parent.view).statusInfo.message);
    }
}
