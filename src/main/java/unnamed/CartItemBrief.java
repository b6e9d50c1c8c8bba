/*
 * Holds the short form of a cart line built from JSON: id, stock count, price, title, SKU name,
 * picture, quantity and a nested detail action. Each key maps to one field, with 0, an empty
 * string or null when the key is absent. checked, extraCount and note are not filled from JSON and
 * start as false, 0 and null.
 */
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

    /**
     * checked starts false, so a new brief is unchecked until a caller sets it.
     */
    public boolean checked = false;
    public int extraCount;
    public String note = null;

    public CartItemBrief()
    {
    }

    /**
     * With a null obj no branch runs, so the strings stay null instead of the empty strings that a
     * missing key gives.
     */
    public CartItemBrief(JsonObject obj) throws ParseException2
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
                obj.getInt("SellerUid");
            }

            // ItemID
            if (obj.has("ItemID"))
            {
                obj.getInt("ItemID");
            }

            // StoreCount
            if (obj.has("StoreCount"))
            {
                this.storeCount = obj.getInt("StoreCount");
            }
            else
            {
                this.storeCount = 0;
            }

            // Price
            if (obj.has("Price"))
            {
                // When Price is absent, price is null; callers must check it before reading.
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

            // Pic
            if (obj.has("Pic"))
            {
                this.pic = obj.getString("Pic");
            }
            else
            {
                this.pic = "";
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

            // DetailAI
            if (obj.has("DetailAI"))
            {
                // The DetailAI object is parsed into an ActionItem; when the key is missing,
                // detailInfo is null.
                this.detailInfo = new ActionItem(obj.getJsonObject("DetailAI"));
            }
            else
            {
                this.detailInfo = null;
            }

        }
    }
}
