/*
 * Background job that sends the input bar's text to the chat target and posts the outcome to the
 * UI thread. AppendMessageTask is posted on success; otherwise SendSuccessTask shows the server's
 * message.
 */
package unnamed;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;

import java.net.URLEncoder;

public final class SendMessageTask implements Runnable
{
    final MessageHistoryLoader host;

    public SendMessageTask(MessageHistoryLoader loader)
    {
        this.host = loader;
        
    }

    public final void run()
    {
        try {
            // 发送消息
        	BaseActivity activity = WeShopMessageHistroyListView.getActivity(this.host.listView);
        	String goodsQuery = WeShopMessageHistroyListView.getChatTarget(this.host.listView).actionParam;
            // 构建数据查询地址
            String messageQuery = WeShopMessageHistroyListView.getInputBar(this.host.listView).getMessage();
            // The target's actionParam supplies the query parameters. The text is URL-encoded, so
            // "hi there" becomes Msg=hi+there.
            String resultQuery = UrlHelper.getAPIAddress(activity, "")+"/weshop/user/WsMsgAdd."+UrlHelper.extension+"?" + goodsQuery + "&Msg="+URLEncoder.encode(messageQuery)+ UrlHelper.getCommonParams(activity);
            ResponseWrapper response = new ResponseWrapper(HttpClient.request(activity, resultQuery, 0, true, false));
            if(!response.status.success)
            {
            	// 出错处理
            	WeShopMessageHistroyListView.getUiHandler(this.host.listView).post(new SendSuccessTask(this, response));
            }
            else
            {
            	WeShopMessageHistroyListView.getUiHandler(this.host.listView).post(new AppendMessageTask(this, response));	
            }
            
        }
        catch(Exception err)
        {
            // Failures are only logged. Nothing is shown, and the input bar keeps its text, since
            // only AppendMessageTask clears it.
            err.printStackTrace();
            return;
        }
    }
}
