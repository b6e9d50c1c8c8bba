/*
 * Refresh callback that sets result code 60235 on the history view's activity, the code
 * LastListResultListener reloads on.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;

public final class ConfirmActionListener implements ViewRefreshCallback
{
    private WeShopMessageHistroyListView view;

    public ConfirmActionListener(WeShopMessageHistroyListView view)
    {
        this.view = view;
    }

    public final void refresh()
    {
        WeShopMessageHistroyListView.getActivity(this.view).setResult(60235);
    }
}
