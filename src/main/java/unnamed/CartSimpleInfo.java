/*
 * Parses a compact cart response: a status, the in-cart count, and a list with one CartSimpleItem
 * for each element of the CartSimpleItemList array, kept in array order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 精简购物车信息
 */
public final class CartSimpleInfo implements Serializable
{
    private static final long serialVersionUID = -6795702251300704486L;
    
    public StatusResult statusInfo;
    public int inCartCount;
    private ArrayList cartSimpleItems;

    public CartSimpleInfo(JsonObject obj) throws ParseException2
    {
    	// The list is created before the null check, so it exists and is empty even when obj is
    	// null or the array key is absent.
    	this.cartSimpleItems = new ArrayList();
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

            // InCartCount
            if (obj.has("InCartCount"))
            {
                this.inCartCount = obj.getInt("InCartCount");
            }
            else
            {
                this.inCartCount = 0;
            }

            // CartSimpleItemList
            if (obj.has("CartSimpleItemList"))
            {
                JsonArrayWrapper tmpValue = obj.getJsonArray("CartSimpleItemList");
                // The size is read once before the loop. Each element becomes a CartSimpleItem and
                // is appended, so an empty array leaves the list empty.
                int length = tmpValue.list.size();
                for (int i = 0; i < length; i++)
                {
                    JsonObject jsonObject2 = tmpValue.getJsonObject(i);
                    CartSimpleItem item = new CartSimpleItem(jsonObject2);
                    this.cartSimpleItems.add(item);
                }
            }
        }
    }
}
