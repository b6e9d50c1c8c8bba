/*
 * Posted to the UI thread when loading history throws; shows the exception's message through the
 * history view's showMessage.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;

final class LoadHistoryErrorTask implements Runnable
{
    private LoadHistoryTask parent;
    private Exception error;

    LoadHistoryErrorTask(LoadHistoryTask parent, Exception err)
    {
        this.parent = parent;
        this.error = err;
    }

    public final void run()
    {
        WeShopMessageHistroyListView.showMessage(this.parent.view, WeShopMessageHistroyListView.getActivity(this.parent.view), this.error.getMessage());
    }
}
