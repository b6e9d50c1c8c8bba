/*
 * Holds one seller's short cart view parsed from JSON: seller id and nickname, an item count, and
 * a list with one CartItemBrief for each element of CartItemList, in array order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 一个卖家的精简购物车信息
 */
public final class SellerCartSimple implements Serializable
{
    private static final long serialVersionUID = 3482823109256370055L;
    
    public int sellerUid;
    public String sellerNickName;
    /**
     * cartItemCount comes straight from CartItemCount and is not derived from the size of the
     * list.
     */
    public int cartItemCount;
    public ArrayList cartItems;

    public SellerCartSimple(JsonObject obj) throws ParseException2
    {
    	// Created before the null check, so cartItems is never null after construction.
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

            // CartItemList
            if (obj.has("CartItemList"))
            {
                JsonArrayWrapper tmpValue = obj.getJsonArray("CartItemList");
                int length = tmpValue.list.size();
                for (int i = 0; i < length; i++)
                {
                    JsonObject jsonObject = tmpValue.getJsonObject(i);
                    // Each element is parsed as a CartItemBrief, the short form, whereas
                    // SellerCart uses CartItem.
                    CartItemBrief item = new CartItemBrief(jsonObject);
                    this.cartItems.add(item);
                }
            }
        }
    }
}
