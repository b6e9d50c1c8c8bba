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
    public int mark = -1;
    public double weight = 0.00;
    public int serial;

    public CartItem()
    {
    }

    public CartItem(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // CartId
            if (obj.has("CartId"))
            {
                int tmpValue = obj.getInt("CartId");
                this.cartId = tmpValue;
            }
            else
            {
                this.cartId = 0;
            }

            // SellerUid
            if (obj.has("SellerUid"))
            {
                int tmpValue = obj.getInt("SellerUid");
                this.sellerUid = tmpValue;
            }
            else
            {
                this.sellerUid = 0;
            }

            // ItemID
            if (obj.has("ItemID"))
            {
                int tmpValue = obj.getInt("ItemID");
            }

            // StoreCount
            if (obj.has("StoreCount"))
            {
                int tmpValue = obj.getInt("StoreCount");
            }

            // Price
            if (obj.has("Price"))
            {
                JsonObject jsonObject = obj.getJsonObject("Price");
                Price tmpValue = new Price(jsonObject);
                this.price = tmpValue;
            }
            else
            {
                this.price = null;
            }

            // Title
            if (obj.has("Title"))
            {
                String tmpValue = obj.getString("Title");
                this.title = tmpValue;
            }
            else
            {
                this.title = "";
            }

            // SkuFullName
            if (obj.has("SkuFullName"))
            {
                String tmpValue = obj.getString("SkuFullName");
                this.skuFullName = tmpValue;
            }
            else
            {
                this.skuFullName = "";
            }

            // Pic
            if (obj.has("Pic"))
            {
                String tmpValue = obj.getString("Pic");
            }

            // Num
            if (obj.has("Num"))
            {
                int tmpValue = obj.getInt("Num");
                this.num = tmpValue;
            }
            else
            {
                this.num = 0;
            }

            // ShippingType
            if (obj.has("ShippingType"))
            {
                int tmpValue = obj.getInt("ShippingType");
                this.shippingType = tmpValue;
            }
            else
            {
                this.shippingType = 0;
            }

            // ShippingTypeName
            if (obj.has("ShippingTypeName"))
            {
                String tmpValue = obj.getString("ShippingTypeName");
                this.shippingTypeName = tmpValue;
            }
            else
            {
                this.shippingTypeName = "";
            }

            // PayType
            if (obj.has("PayType"))
            {
                int tmpValue = obj.getInt("PayType");
                this.payType = tmpValue;
            }
            else
            {
                this.payType = 0;
            }

            // PayTypeName
            if (obj.has("PayTypeName"))
            {
                String tmpValue = obj.getString("PayTypeName");
                this.payTypeName = tmpValue;
            }
            else
            {
                this.payTypeName = "";
            }

        }
    }
}
