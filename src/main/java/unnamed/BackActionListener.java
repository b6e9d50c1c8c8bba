/*
 * Index callback that sets result code 60235 on the history view's activity only when index 4 is
 * reported; other indexes do nothing.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;

public final class BackActionListener implements IndexCallback
{
    private WeShopMessageHistroyListView view;

    public BackActionListener(WeShopMessageHistroyListView view)
    {
        this.view = view;
    }

    public final void onIndex(int index)
    {
        if(index == 4)
        {
            WeShopMessageHistroyListView.getActivity(this.view).setResult(60235);
        }
    }
}
