/*
 * Takes one compact cart entry from JSON. The constructor reads CartId, ItemID and Num when they
 * are present, and the class holds no field besides the serial version id.
 */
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
                obj.getInt("CartId");
            }

            // ItemID
            if (obj.has("ItemID"))
            {
                obj.getInt("ItemID");
            }

            // Num
            if (obj.has("Num"))
            {
                obj.getInt("Num");
            }

        }
    }
}
