/*
 * Holds one detailed cart line built from a JSON object: ids, price, title, SKU name, quantity,
 * and the chosen shipping and payment types. The JSON constructor fills each field from its key or
 * falls back to 0, an empty string or a null price. The no-argument constructor leaves every
 * parsed field at its Java default. label, selected, mark, weight and serial are not read from
 * JSON; they start at their initializers and keep those values until other code sets them.
 */
package unnamed;

import java.io.Serializable;

/**
 * 购物车项信息（详细信息）
 */
public final class CartItem implements Serializable
{
    private static final long serialVersionUID = -1100719811952691352L;
    
    public int cartId; //购物车ID
    public int sellerUid; //卖家UID
    public Price price; //现价
    public String title; //商品标题
    public String skuFullName;
    public int num; //购买数量
    public int shippingType;  //运送方式
    public String shippingTypeName;  //运送方式名字
    public int payType;
    public String payTypeName;

    public String label = null;
    public boolean selected = false;
    /**
     * mark starts at -1 rather than 0, so a value that was never set differs from 0.
     */
    public int mark = -1;
    public double weight = 0.00;
    public int serial;

    public CartItem()
    {
    }

    /**
     * A missing string key gives an empty string, but a null obj assigns nothing and leaves the
     * strings null. Callers can rely on title being non-null only when obj was non-null.
     */
    public CartItem(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // CartId
            if (obj.has("CartId"))
            {
                this.cartId = obj.getInt("CartId");
            }
            else
            {
                this.cartId = 0;
            }

            // SellerUid
            if (obj.has("SellerUid"))
            {
                this.sellerUid = obj.getInt("SellerUid");
            }
            else
            {
                this.sellerUid = 0;
            }

            // ItemID
            if (obj.has("ItemID"))
            {
                obj.getInt("ItemID");
            }

            // StoreCount
            if (obj.has("StoreCount"))
            {
                obj.getInt("StoreCount");
            }

            // Price
            if (obj.has("Price"))
            {
                // Price is built from the nested object. Without the key, price is null, so
                // readers must check it before use.
                this.price = new Price(obj.getJsonObject("Price"));
            }
            else
            {
                this.price = null;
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

            // SkuFullName
            if (obj.has("SkuFullName"))
            {
                this.skuFullName = obj.getString("SkuFullName");
            }
            else
            {
                this.skuFullName = "";
            }

            // Num
            if (obj.has("Num"))
            {
                this.num = obj.getInt("Num");
            }
            else
            {
                this.num = 0;
            }

            // ShippingType
            if (obj.has("ShippingType"))
            {
                this.shippingType = obj.getInt("ShippingType");
            }
            else
            {
                this.shippingType = 0;
            }

            // ShippingTypeName
            if (obj.has("ShippingTypeName"))
            {
                this.shippingTypeName = obj.getString("ShippingTypeName");
            }
            else
            {
                this.shippingTypeName = "";
            }

            // PayType
            if (obj.has("PayType"))
            {
                this.payType = obj.getInt("PayType");
            }
            else
            {
                this.payType = 0;
            }

            // PayTypeName
            if (obj.has("PayTypeName"))
            {
                this.payTypeName = obj.getString("PayTypeName");
            }
            else
            {
                this.payTypeName = "";
            }

        }
    }
}
