package unnamed;

import java.io.Serializable;

/**
 * 精简购物车项
 */
public final class CartSimpleItem implements Serializable
{
    private static final long serialVersionUID = -5009297651841083535L;
    

    public CartSimpleItem(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // CartId
            if (obj.has("CartId"))
            {
                int tmp = obj.getInt("CartId");
            }

            // ItemID
            if (obj.has("ItemID"))
            {
                int tmp = obj.getInt("ItemID");
            }

            // Title
            if (obj.has("Title"))
            {
                String tmp = obj.getString("Title");
            }

            // SkuFullName
            if (obj.has("SkuFullName"))
            {
                String tmp = obj.getString("SkuFullName");
            }

            // Pic
            if (obj.has("Pic"))
            {
                String tmp = obj.getString("Pic");
            }

            // Num
            if (obj.has("Num"))
            {
                int tmp = obj.getInt("Num");
            }

        }
    }
}
