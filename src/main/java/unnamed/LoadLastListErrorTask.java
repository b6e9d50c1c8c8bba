/*
 * Posted to the UI thread when loading the last-message list throws; shows the exception's message
 * through the list view's showMessage.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopMessageLastListView;

final class LoadLastListErrorTask implements Runnable
{
    private LoadLastListTask parent;
    private Exception error;

    LoadLastListErrorTask(LoadLastListTask parent, Exception err)
    {
        this.parent = parent;
        this.error = err;
    }

    public final void run()
    {
        WeShopMessageLastListView.showMessage(this.parent.view, WeShopMessageLastListView.getActivity(this.parent.view), this.error.getMessage());
    }
}
