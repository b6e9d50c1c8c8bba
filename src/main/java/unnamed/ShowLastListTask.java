/*
 * Applies a loaded page of the last-message list. It hides the footer loading view, appends the
 * page's items to the view's list and shows them. Page 1 builds a new adapter with the scroll
 * listener; later pages refresh the existing adapter. An empty page changes nothing beyond hiding
 * the footer.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopMessageLastListView;

import java.util.List;

public final class ShowLastListTask implements Runnable
{
    private WeShopMessageLastListView view;

    public ShowLastListTask(WeShopMessageLastListView view)
    {
        this.view = view;
    }

    public final void run()
    {
        WeShopMessageLastListView.getLoadingView(this.view).setVisibility(View.GONE);
        if(WeShopMessageLastListView.getLoadResult(this.view).items.size() > 0)
        {
            for (ChatItem item : (List<ChatItem>) WeShopMessageLastListView.getLoadResult(this.view).items)
            {
                WeShopMessageLastListView.getItems(this.view).add(item);
            }
            // Page 1 covers both the first load and a reload after LastListResultListener empties
            // the list.
            if(WeShopMessageLastListView.getPageIndex(this.view) > 1)
            {
                WeShopMessageLastListView.getMessageAdapter(this.view).notifyDataSetChanged();
            }
            else
            {
            	WeShopMessageLastListView.setMessageAdapter(this.view, new MessageListAdapter(this.view, WeShopMessageLastListView.getActivity(this.view), WeShopMessageLastListView.getScrollListener(this.view), WeShopMessageLastListView.getItems(this.view)));
                WeShopMessageLastListView.getMessageListView(this.view).setAdapter(WeShopMessageLastListView.getMessageAdapter(this.view));
            }
            
        }
    }
}
