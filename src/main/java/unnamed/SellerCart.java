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
    public int cartItemCount; //购物项的总数
    public ArrayList<CartItem> cartItems; //购物项目
    public Freight yunfei; //运费
    public DiscountInfo discountInfo; //优惠信息

    public SellerCart(JsonObject obj) throws ParseException2
    {
    	this.cartItems = new ArrayList();
        if (obj != null)
        {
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

            // SellerNickName
            if (obj.has("SellerNickName"))
            {
                String tmpValue = obj.getString("SellerNickName");
                this.sellerNickName = tmpValue;
            }
            else
            {
                this.sellerNickName = "";
            }

            // CartItemCount
            if (obj.has("CartItemCount"))
            {
                int tmpValue = obj.getInt("CartItemCount");
                this.cartItemCount = tmpValue;
            }
            else
            {
                this.cartItemCount = 0;
            }

            // Yunfei
            if (obj.has("Yunfei"))
            {
                JsonObject jsonObject = obj.getJsonObject("Yunfei");
                Freight tmpValue = new Freight(jsonObject);
                this.yunfei = tmpValue;
            }
            else
            {
                this.yunfei = null;
            }

            // DiscountInfo
            if (obj.has("DiscountInfo"))
            {
                JsonObject jsonObject2 = obj.getJsonObject("DiscountInfo");
                DiscountInfo tmpValue = new DiscountInfo(jsonObject2);
                this.discountInfo = tmpValue;
            }
            else
            {
                this.discountInfo = null;
            }

            // CartItemList
            if (obj.has("CartItemList"))
            {
                JsonArrayWrapper tmpValue = obj.getJsonArray("CartItemList");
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
