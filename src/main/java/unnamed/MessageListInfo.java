/*
 * Parses a message list response into a status, paging, a title and two lists: MessageItem entries
 * from ItemInfoList and MessageItem2 entries from MsgItems. Each list is created only when its key
 * exists, and it keeps the array's order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public final class MessageListInfo implements Serializable
{
    private static final long serialVersionUID = 5419162249991249270L;
    
    public StatusResult statusInfo;
    public PageInfo pageInfo;
    /**
     * Unlike the cart lists, itemInfos and messages stay null when their key is absent or obj is
     * null. Callers must check for null, not only for an empty list.
     */
    public List itemInfos;
    public List messages;
    public String title;

    public MessageListInfo(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // StatusInfo
            if (obj.has("StatusInfo"))
            {
                this.statusInfo = new StatusResult(obj.getJsonObject("StatusInfo"));
            }
            else
            {
                this.statusInfo = null;
            }

            // PageInfo
            if (obj.has("PageInfo"))
            {
                this.pageInfo = new PageInfo(obj.getJsonObject("PageInfo"));
            }
            else
            {
                this.pageInfo = null;
            }

            // MyUID
            if (obj.has("MyUID"))
            {
                obj.getLong("MyUID");
            }

            // ItemInfoList
            if (obj.has("ItemInfoList"))
            {
                // The list is allocated inside the branch. An empty ItemInfoList array therefore
                // gives an empty list, while a missing key gives null.
                itemInfos = new ArrayList();
                JsonArrayWrapper tmpValue = obj.getJsonArray("ItemInfoList");
                for (int i = 0; i < tmpValue.list.size(); i++)
                {
                    JsonObject jsonObject = tmpValue.getJsonObject(i);
                    MessageItem item1 = new MessageItem(jsonObject);
                    itemInfos.add(item1);
                }
            }

            // MsgItems
            if (obj.has("MsgItems"))
            {
                messages = new ArrayList();
                JsonArrayWrapper tmpValue = obj.getJsonArray("MsgItems");
                for (int i = 0; i < tmpValue.list.size(); i++)
                {
                    JsonObject jsonObject = tmpValue.getJsonObject(i);
                    // Each MsgItems element is parsed by MessageItem2, which keeps its ids as
                    // longs.
                    MessageItem2 item2 = new MessageItem2(jsonObject);
                    messages.add(item2);
                }
            }

            // Title
            if (obj.has("Title"))
            {
                this.title = obj.getString("Title");
            }
            else
            {
                this.title = "";
            }

        }
    }
}
