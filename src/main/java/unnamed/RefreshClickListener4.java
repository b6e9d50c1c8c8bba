/*
 * Click handler for the load-more placeholder row. It shows the row's loading indicator, advances
 * the page index and starts the history load task on a new thread, without checking the page count
 * or loading flag.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;

final class RefreshClickListener4 implements View.OnClickListener
{
    private ChatAdapter adapter;

    RefreshClickListener4(ChatAdapter adapter)
    {
        this.adapter = adapter;
    }

    public final void onClick(View view)
    {
        view.findViewById(R.id.loading).setVisibility(View.VISIBLE);
        WeShopMessageHistroyListView.nextPage(this.adapter.listView);
        new Thread(WeShopMessageHistroyListView.getLoadTask(this.adapter.listView)).start();
    }
}
