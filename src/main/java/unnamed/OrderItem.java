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
    public Price price;
    public int num;
    public Price realPay;
    public String picPath;
    public String skuFullName;
    public String statusName;
    public ActionItem detailInfo;
    public List actionItems;

    public OrderItem()
    {
    }

    public OrderItem(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // TID
            if (obj.has("TID"))
            {
                long tmp = obj.getLong("TID");
            }

            // OID
            if (obj.has("OID"))
            {
                long tmpValue = obj.getLong("OID");
                this.oid = tmpValue;
            }
            else
            {
                this.oid = 0;
            }

            // ItemID
            if (obj.has("ItemID"))
            {
                long tmpValue = obj.getLong("ItemID");
                this.itemId = tmpValue;
            }
            else
            {
                this.itemId = 0;
            }

            // InItemID
            if (obj.has("InItemID"))
            {
                long tmp = obj.getLong("InItemID");
            }

            // GID
            if (obj.has("GID"))
            {
                long tmp = obj.getLong("GID");
            }

            // ShopID
            if (obj.has("ShopID"))
            {
                long tmp = obj.getLong("ShopID");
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

            // RealPay
            if (obj.has("RealPay"))
            {
                JsonObject jsonObject2 = obj.getJsonObject("RealPay");
                Price tmpValue = new Price(jsonObject2);
                this.realPay = tmpValue;
            }
            else
            {
                this.realPay = null;
            }

            // PicPath
            if (obj.has("PicPath"))
            {
                String tmpValue = obj.getString("PicPath");
                this.picPath = tmpValue;
            }
            else
            {
                this.picPath = "";
            }

            // SkuID
            if (obj.has("SkuID"))
            {
                long tmp = obj.getLong("SkuID");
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

            // IsSendGoods
            if (obj.has("IsSendGoods"))
            {
                boolean tmp = obj.getBoolean("IsSendGoods");
            }

            // SendGoodsTime
            if (obj.has("SendGoodsTime"))
            {
                String tmp = obj.getString("SendGoodsTime");
            }

            // IsReceiver
            if (obj.has("IsReceiver"))
            {
                boolean tmp = obj.getBoolean("IsReceiver");
            }

            // ReceiverTime
            if (obj.has("ReceiverTime"))
            {
                String tmp = obj.getString("ReceiverTime");
            }

            // IsFinished
            if (obj.has("IsFinished"))
            {
                boolean tmp = obj.getBoolean("IsFinished");
            }

            // FinishedTime
            if (obj.has("FinishedTime"))
            {
                String tmp = obj.getString("FinishedTime");
            }

            // IsClosed
            if (obj.has("IsClosed"))
            {
                boolean tmp = obj.getBoolean("IsClosed");
            }

            // CloseTime
            if (obj.has("CloseTime"))
            {
                String tmp = obj.getString("CloseTime");
            }

            // HasArgue
            if (obj.has("HasArgue"))
            {
                boolean tmp = obj.getBoolean("HasArgue");
            }

            // StatusName
            if (obj.has("StatusName"))
            {
                String tmpValue = obj.getString("StatusName");
                this.statusName = tmpValue;
            }
            else
            {
                this.statusName = "";
            }

            // DetailAI 详情
            if (obj.has("DetailAI"))
            {
                JsonObject jsonObject3 = obj.getJsonObject("DetailAI");
                ActionItem tmpValue = new ActionItem(jsonObject3);
                this.detailInfo = tmpValue;
            }
            else
            {
                this.detailInfo = null;
            }

            // ActionItems
            if (obj.has("ActionItems"))
            {
                actionItems = new ArrayList();
                JsonArrayWrapper tmpValue = obj.getJsonArray("ActionItems");
                for (int i = 0; i < tmpValue.list.size(); i++)
                {
                    JsonObject jsonObject = tmpValue.getJsonObject(i);
                    ActionItem item = new ActionItem(jsonObject);
                    actionItems.add(item);
                }
            }

        }
    }
}
