/*
 * Posted to the UI thread when the server reports a sent message as not successful; shows the
 * server's status message through the history view's showMessage.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;

final class SendSuccessTask implements Runnable
{
    private ResponseWrapper response;
    private SendMessageTask parent;

    SendSuccessTask(SendMessageTask parent, ResponseWrapper response)
    {
        this.parent = parent;
        this.response = response;
    }

    public final void run()
    {
        // 输出一个提示
        WeShopMessageHistroyListView.showMessage(this.parent.host.listView, WeShopMessageHistroyListView.getActivity(this.parent.host.listView), this.response.status.message);
    }
}
