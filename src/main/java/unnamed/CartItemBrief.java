package unnamed;

import java.io.Serializable;

/**
 * 购物车项信息（简要信息）
 */
public final class CartItemBrief implements Serializable
{
    private static final long serialVersionUID = 9035392530169669717L;
    
    public int cartId; //购物车ID
    public int storeCount; //库存数量
    public Price price; //现价
    public String title; //商品标题
    public String skuFullName;
    public String pic; //商品主图
    public int num; //购买数量
    public ActionItem detailInfo; //商品详细信息

    public boolean checked = false;
    public int extraCount;
    public String note = null;

    public CartItemBrief()
    {
    }

    public CartItemBrief(JsonObject obj) throws ParseException2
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
                int tmp = obj.getInt("SellerUid");
            }

            // ItemID
            if (obj.has("ItemID"))
            {
                int tmp = obj.getInt("ItemID");
            }

            // StoreCount
            if (obj.has("StoreCount"))
            {
                int tmpValue = obj.getInt("StoreCount");
                this.storeCount = tmpValue;
            }
            else
            {
                this.storeCount = 0;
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
                this.pic = tmpValue;
            }
            else
            {
                this.pic = "";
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

            // DetailAI
            if (obj.has("DetailAI"))
            {
                JsonObject jsonObject2 = obj.getJsonObject("DetailAI");
                ActionItem tmpValue = new ActionItem(jsonObject2);
                this.detailInfo = tmpValue;
            }
            else
            {
                this.detailInfo = null;
            }

        }
    }
}
