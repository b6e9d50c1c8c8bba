/*
 * Runs on the UI thread after a successful send, posted by SendMessageTask, and appends the
 * server's returned message item to the view's message list. It applies the same 20-minute
 * time-bar rule as history loading, with the view's lastDate as the previous timestamp. It then
 * creates or refreshes the adapter and empties the input bar.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;

import java.text.ParseException;

final class AppendMessageTask implements Runnable
{
    private ResponseWrapper response;
    private SendMessageTask parent;

    AppendMessageTask(SendMessageTask parent, ResponseWrapper response)
    {
        this.parent = parent;
        this.response = response;
    }

    public final void run()
    {
        // Baseline when there is no previous date: with 0 the gap is minutes since the epoch, far
        // above 20, so the message keeps its time bar.
        long defaultTime = 0L;
        try
        {
            // 与上一条消息的时间差(分钟)
            long previousTime = WeShopMessageHistroyListView.getLastDate(this.parent.host.listView) != null && !WeShopMessageHistroyListView.getLastDate(this.parent.host.listView).equals("")
                    ? WeShopMessageHistroyListView.getDateFormat(this.parent.host.listView).parse(WeShopMessageHistroyListView.getLastDate(this.parent.host.listView)).getTime() : defaultTime;
            long minutes = (WeShopMessageHistroyListView.getDateFormat(this.parent.host.listView).parse(this.response.item.addDate).getTime() - previousTime) / 1000L / 60L;
            // Stored before the blanking below, so lastDate keeps the real timestamp for the next
            // comparison. If a parse throws, this line is not reached and the item keeps its date.
            // Example: lastDate 10:00 and new message 10:15 give 15 minutes, so its bar is hidden.
            WeShopMessageHistroyListView.setLastDate(this.parent.host.listView, this.response.item.addDate);
            // 20分钟内不显示时间条
            if(minutes < 20L)
            {
                this.response.item.addDate = "";
            }
        }
        catch(ParseException err)
        {
            err.printStackTrace();
        }
        // 输出到消息链表
        WeShopMessageHistroyListView.getMessages(this.parent.host.listView).add(this.response.item);
        // 适配器
        if(this.parent.host.listView.adapter == null)
        {
        	// The adapter is built over the view's message list, so later adds appear after
        	// notifyDataSetChanged.
        	this.parent.host.listView.adapter = new ChatAdapter(this.parent.host.listView, WeShopMessageHistroyListView.getActivity(this.parent.host.listView), WeShopMessageHistroyListView.getMessages(this.parent.host.listView));
        	WeShopMessageHistroyListView.getMessageListView(this.parent.host.listView).setAdapter(this.parent.host.listView.adapter);	
        }
        else
        {
        	// 刷新
        	this.parent.host.listView.adapter.notifyDataSetChanged();
        	// 滚动到最后一条消息
        	WeShopMessageHistroyListView.getMessageListView(this.parent.host.listView).setSelection(WeShopMessageHistroyListView.getMessages(this.parent.host.listView).size() - 1);	
        }
        // 清空文本框
        WeShopMessageHistroyListView.getInputBar(this.parent.host.listView).setMessage("");
    }
}
