package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 订单列表结果
 */
public final class OrderListResult implements Serializable
{
    private static final long serialVersionUID = 473045758163909055L;
    

    public StatusResult statusInfo;
    public PageInfo pageInfo;
    public ArrayList tidOrderItems;
    public String title;

    public OrderListResult(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // StatusInfo
            if (obj.has("StatusInfo"))
            {
                JsonObject jsonObject = obj.getJsonObject("StatusInfo");
                this.statusInfo = new StatusResult(jsonObject);
            }
            else
            {
                this.statusInfo = null;
            }

            // PageInfo
            if (obj.has("PageInfo"))
            {
                JsonObject jsonObject2 = obj.getJsonObject("PageInfo");
                this.pageInfo = new PageInfo(jsonObject2);
            }
            else
            {
                this.pageInfo = null;
            }

            // HasOrders
            if (obj.has("HasOrders"))
            {
                boolean tmp = obj.getBoolean("HasOrders");
            }

            // TidOrderItems
            if (obj.has("TidOrderItems"))
            {
                tidOrderItems = new ArrayList();
                JsonArrayWrapper tmpValue = obj.getJsonArray("TidOrderItems");
                for (int i = 0; i < tmpValue.list.size(); i++)
                {
                    JsonObject jsonObject3 = tmpValue.getJsonObject(i);
                    TradeOrderInfo tmp = new TradeOrderInfo(jsonObject3);
                    tidOrderItems.add(tmp);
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
