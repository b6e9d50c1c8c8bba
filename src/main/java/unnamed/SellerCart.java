/*
 * Holds one seller's part of a cart parsed from JSON: seller id and nickname, an item count, a
 * freight object, discount info, and a list of detailed CartItem lines from CartItemList. Nested
 * objects become null when missing, and the list keeps the array's order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 一个卖家的购物车信息
 */
public final class SellerCart implements Serializable
{
    private static final long serialVersionUID = -3336628125659053314L;
    
    public int sellerUid; //卖家UID
    public String sellerNickName; //卖家昵称
    /**
     * cartItemCount is taken as sent under CartItemCount and is not computed from cartItems, so
     * the two can differ.
     */
    public int cartItemCount; //购物项的总数
    public ArrayList<CartItem> cartItems; //购物项目
    public Freight yunfei; //运费
    public DiscountInfo discountInfo; //优惠信息

    public SellerCart(JsonObject obj) throws ParseException2
    {
    	// The list is created before the null check, so cartItems is empty, not null, when obj is
    	// null or has no CartItemList.
    	this.cartItems = new ArrayList();
        if (obj != null)
        {
            // SellerUid
            if (obj.has("SellerUid"))
            {
                this.sellerUid = obj.getInt("SellerUid");
            }
            else
            {
                this.sellerUid = 0;
            }

            // SellerNickName
            if (obj.has("SellerNickName"))
            {
                this.sellerNickName = obj.getString("SellerNickName");
            }
            else
            {
                this.sellerNickName = "";
            }

            // CartItemCount
            if (obj.has("CartItemCount"))
            {
                this.cartItemCount = obj.getInt("CartItemCount");
            }
            else
            {
                this.cartItemCount = 0;
            }

            // Yunfei
            if (obj.has("Yunfei"))
            {
                this.yunfei = new Freight(obj.getJsonObject("Yunfei"));
            }
            else
            {
                this.yunfei = null;
            }

            // DiscountInfo
            if (obj.has("DiscountInfo"))
            {
                this.discountInfo = new DiscountInfo(obj.getJsonObject("DiscountInfo"));
            }
            else
            {
                this.discountInfo = null;
            }

            // CartItemList
            if (obj.has("CartItemList"))
            {
                JsonArrayWrapper tmpValue = obj.getJsonArray("CartItemList");
                // The length is read once. For example, a three-element array gives three CartItem
                // entries at indexes 0 to 2.
                int length = tmpValue.list.size();
                for (int i = 0; i < length; i++)
                {
                    JsonObject jsonObject = tmpValue.getJsonObject(i);
                    CartItem item = new CartItem(jsonObject);
                    this.cartItems.add(item);
                }
            }

        }
    }
}
