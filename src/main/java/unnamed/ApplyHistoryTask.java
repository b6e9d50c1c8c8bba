/*
 * Merges one fetched page of history into the view's message list. Each item is inserted at index
 * 0, so the server's first item ends lowest and later ones stack above it. A uid-0 placeholder row
 * at the top means more pages exist. It is removed before merging and added back while pageCount
 * exceeds pageIndex. Page counters and the loading flag are updated last, even for an empty page.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;

import java.text.ParseException;

public final class ApplyHistoryTask implements Runnable
{
    private WeShopMessageHistroyListView view;

    public ApplyHistoryTask(WeShopMessageHistroyListView view)
    {
        this.view = view;
    }

    public final void run()
    {
        // 剔除"加载更多"占位项
        if(WeShopMessageHistroyListView.getMessages(this.view).size() > 0 && ((MessageItem2) WeShopMessageHistroyListView.getMessages(this.view).get(0)).uid == 0)
        {
            WeShopMessageHistroyListView.getMessages(this.view).remove(0);
        }
        if(WeShopMessageHistroyListView.getHistoryResult(this.view).messages.size() > 0)
        {
            // 如果是第一次加载，则标签一下最早加载到的时间作为索引点
            if(WeShopMessageHistroyListView.getPageIndex(this.view) == 1)
            {
                // compareDate is the newer neighbour each item is measured against. lastDate is
                // the baseline AppendMessageTask uses for newly sent messages.
                WeShopMessageHistroyListView.setCompareDate(this.view, ((MessageItem2) WeShopMessageHistroyListView.getHistoryResult(this.view).messages.get(0)).addDate);
                WeShopMessageHistroyListView.setLastDate(this.view, ((MessageItem2) WeShopMessageHistroyListView.getHistoryResult(this.view).messages.get(0)).addDate);
            }
            // 剔除20分钟内的时间值
            for(int index = 0; index < WeShopMessageHistroyListView.getHistoryResult(this.view).messages.size(); index++)
            {
                MessageItem2 item = (MessageItem2) WeShopMessageHistroyListView.getHistoryResult(this.view).messages.get(index);
                try
                {
                    // Gap from the previously processed, newer message back to this one. Example:
                    // compareDate 10:30 and item 10:05 give 25 minutes, so the item keeps its
                    // date. On page 1 the first item is compared with itself, giving 0 and a blank
                    // date.
                    long millis = WeShopMessageHistroyListView.getDateFormat(this.view).parse(WeShopMessageHistroyListView.getCompareDate(this.view)).getTime() - WeShopMessageHistroyListView.getDateFormat(this.view).parse(item.addDate).getTime();
                    long minutes = millis/1000/60;
                    // Advanced before blanking so the next comparison uses this item's real time.
                    // It carries over between pages, so a new page starts from the previous page's
                    // oldest item.
                    WeShopMessageHistroyListView.setCompareDate(this.view, item.addDate);
                    if(minutes < 20)
                    {
                        item.addDate = "";
                    }
                }
                catch(ParseException err)
                {
                    err.printStackTrace();
                }
                WeShopMessageHistroyListView.getMessages(this.view).add(0, WeShopMessageHistroyListView.getHistoryResult(this.view).messages.get(index));
            }
            // 有更多
            if(WeShopMessageHistroyListView.getHistoryResult(this.view).pageInfo.pageCount > WeShopMessageHistroyListView.getPageIndex(this.view))
            {
                MessageItem2 item = new MessageItem2();
                WeShopMessageHistroyListView.getMessages(this.view).add(0, item);
            }
            if(WeShopMessageHistroyListView.getPageIndex(this.view) > 1)
            {
                this.view.adapter = (ChatAdapter)WeShopMessageHistroyListView.getMessageListView(this.view).getAdapter();
                this.view.adapter.messages = WeShopMessageHistroyListView.getMessages(this.view);
                this.view.adapter.notifyDataSetChanged();
                // 保持加载前的可视位置，不跳转到底部
                WeShopMessageHistroyListView.getMessageListView(this.view).setSelection(WeShopMessageHistroyListView.getHistoryResult(this.view).messages.size());
            }
            else
            {
                this.view.adapter = new ChatAdapter(this.view, WeShopMessageHistroyListView.getActivity(this.view), WeShopMessageHistroyListView.getMessages(this.view));
                WeShopMessageHistroyListView.getMessageListView(this.view).setAdapter(this.view.adapter);
                // Passes the row count, one past the last index, as the selection target at the
                // bottom of the list.
                WeShopMessageHistroyListView.getMessageListView(this.view).setSelection(this.view.adapter.getCount());//滚动到可视区域
            }
            
        }
        // 加载结束
        WeShopMessageHistroyListView.setLoading(this.view, false);
        // Taken from the server's page info, so pageIndex follows currentPage rather than the
        // local step made by nextPage.
        WeShopMessageHistroyListView.setPageCount(this.view, WeShopMessageHistroyListView.getHistoryResult(this.view).pageInfo.pageCount);
        WeShopMessageHistroyListView.setPageIndex(this.view, WeShopMessageHistroyListView.getHistoryResult(this.view).pageInfo.currentPage);
    }
}
