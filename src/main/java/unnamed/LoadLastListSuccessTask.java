/*
 * Posted to the UI thread when the server reports the last-message request as not successful;
 * shows the stored result's status message.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopMessageLastListView;

final class LoadLastListSuccessTask implements Runnable
{
    private LoadLastListTask parent;

    LoadLastListSuccessTask(LoadLastListTask parent)
    {
        this.parent = parent;
    }

    public final void run(){ WeShopMessageLastListView.showMessage(this.parent.view, WeShopMessageLastListView.getActivity(this.parent.view), WeShopMessageLastListView.getLoadResult(this.parent.view).status.message);
    }
}
