/*
 * Parses an order list response into a status, paging, a title, and tidOrderItems: a list of
 * TradeOrderInfo built from each element of the TidOrderItems array, in order.
 */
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
    /**
     * tidOrderItems stays null when obj is null or TidOrderItems is absent, so callers must test
     * for null before iterating.
     */
    public ArrayList tidOrderItems;
    public String title;

    public OrderListResult(JsonObject obj) throws ParseException2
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

            // HasOrders
            if (obj.has("HasOrders"))
            {
                obj.getBoolean("HasOrders");
            }

            // TidOrderItems
            if (obj.has("TidOrderItems"))
            {
                // Allocated only when the key exists, so an empty array gives an empty list and a
                // missing key gives null.
                tidOrderItems = new ArrayList();
                JsonArrayWrapper tmpValue = obj.getJsonArray("TidOrderItems");
                for (int i = 0; i < tmpValue.list.size(); i++)
                {
                    JsonObject jsonObject3 = tmpValue.getJsonObject(i);
                    // Each element is handed whole to TradeOrderInfo and appended.
                    TradeOrderInfo tmp = new TradeOrderInfo(jsonObject3);
                    tidOrderItems.add(tmp);
                }
            }

            // Title
            if (obj.has("Title"))
            {
                // Title falls back to an empty string when absent.
                this.title = obj.getString("Title");
            }
            else
            {
                this.title = "";
            }

        }
    }
}
