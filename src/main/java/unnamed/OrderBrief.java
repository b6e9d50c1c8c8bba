/*
 * Holds an order's date and id, both kept as strings from OrderDate and OrderID, with an empty
 * string for a missing key.
 */
package unnamed;

import java.io.Serializable;

/**
 * 简要的订单信息
 */
public final class OrderBrief implements Serializable
{
    private static final long serialVersionUID = 2545891699984760488L;
    
    public String orderDate;
    public String orderId;

    public OrderBrief(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // OrderDate
            if (obj.has("OrderDate"))
            {
                this.orderDate = obj.getString("OrderDate");
            }
            else
            {
                this.orderDate = "";
            }

            // OrderID
            if (obj.has("OrderID"))
            {
                // The order id is kept as text, unlike the numeric ids read elsewhere with getInt
                // or getLong.
                this.orderId = obj.getString("OrderID");
            }
            else
            {
                this.orderId = "";
            }

        }
    }
}
