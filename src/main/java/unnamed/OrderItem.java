/*
 * Holds one line of an order parsed from JSON: order-line and item ids, title, unit price,
 * quantity, amount actually paid, picture path, SKU name, status text, a detail action and a list
 * of further actions. The JSON constructor maps each kept key to its field with a 0, empty-string
 * or null default, and builds the nested Price and ActionItem objects. The no-argument constructor
 * leaves all fields at their Java defaults.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单项信息
 */
public final class OrderItem implements Serializable
{
    private static final long serialVersionUID = 7556519800338732472L;
    
    public long oid;
    public long itemId;
    public String title;
    /**
     * price and realPay are separate Price objects. Either one is null when its key is absent, so
     * each must be checked on its own.
     */
    public Price price;
    public int num;
    public Price realPay;
    public String picPath;
    public String skuFullName;
    public String statusName;
    public ActionItem detailInfo;
    /**
     * actionItems is null, not empty, unless ActionItems is present; an empty array gives an empty
     * list.
     */
    public List actionItems;

    public OrderItem()
    {
    }

    /**
     * Keys are checked one at a time, so a partial object still builds, with defaults for the
     * missing keys. A null obj assigns nothing and leaves the strings null.
     */
    public OrderItem(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // TID
            if (obj.has("TID"))
            {
                obj.getLong("TID");
            }

            // OID
            if (obj.has("OID"))
            {
                this.oid = obj.getLong("OID");
            }
            else
            {
                this.oid = 0;
            }

            // ItemID
            if (obj.has("ItemID"))
            {
                this.itemId = obj.getLong("ItemID");
            }
            else
            {
                this.itemId = 0;
            }

            // InItemID
            if (obj.has("InItemID"))
            {
                obj.getLong("InItemID");
            }

            // GID
            if (obj.has("GID"))
            {
                obj.getLong("GID");
            }

            // ShopID
            if (obj.has("ShopID"))
            {
                obj.getLong("ShopID");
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

            // Price
            if (obj.has("Price"))
            {
                this.price = new Price(obj.getJsonObject("Price"));
            }
            else
            {
                this.price = null;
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

            // RealPay
            if (obj.has("RealPay"))
            {
                // RealPay is parsed the same way as Price, into its own Price instance.
                this.realPay = new Price(obj.getJsonObject("RealPay"));
            }
            else
            {
                this.realPay = null;
            }

            // PicPath
            if (obj.has("PicPath"))
            {
                this.picPath = obj.getString("PicPath");
            }
            else
            {
                this.picPath = "";
            }

            // SkuID
            if (obj.has("SkuID"))
            {
                obj.getLong("SkuID");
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

            // IsSendGoods
            if (obj.has("IsSendGoods"))
            {
                obj.getBoolean("IsSendGoods");
            }

            // IsReceiver
            if (obj.has("IsReceiver"))
            {
                obj.getBoolean("IsReceiver");
            }

            // IsFinished
            if (obj.has("IsFinished"))
            {
                obj.getBoolean("IsFinished");
            }

            // IsClosed
            if (obj.has("IsClosed"))
            {
                obj.getBoolean("IsClosed");
            }

            // HasArgue
            if (obj.has("HasArgue"))
            {
                obj.getBoolean("HasArgue");
            }

            // StatusName
            if (obj.has("StatusName"))
            {
                // statusName holds the status as the text sent in StatusName; a missing key gives
                // an empty string.
                this.statusName = obj.getString("StatusName");
            }
            else
            {
                this.statusName = "";
            }

            // DetailAI 详情
            if (obj.has("DetailAI"))
            {
                // DetailAI becomes detailInfo, which is null when the key is missing.
                this.detailInfo = new ActionItem(obj.getJsonObject("DetailAI"));
            }
            else
            {
                this.detailInfo = null;
            }

            // ActionItems
            if (obj.has("ActionItems"))
            {
                // The list is allocated only inside this branch, before the array is read.
                actionItems = new ArrayList();
                JsonArrayWrapper tmpValue = obj.getJsonArray("ActionItems");
                for (int i = 0; i < tmpValue.list.size(); i++)
                {
                    JsonObject jsonObject = tmpValue.getJsonObject(i);
                    // Each element becomes one ActionItem, appended in array order.
                    ActionItem item = new ActionItem(jsonObject);
                    actionItems.add(item);
                }
            }

        }
    }
}
