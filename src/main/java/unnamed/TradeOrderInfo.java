/*
 * Parses one trade order: the order count, the real payment as a Price, the seller UID and
 * nickname, the status name, the available actions, the ordered items and a details action. Most
 * scalars default to 0 or "", and single objects default to null, when their keys are missing.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class TradeOrderInfo implements Serializable {
    private static final long serialVersionUID = -816673271437654611L;
    public int orderCount;
    public Price realPay;
    public long sellerUid;
    public String sellerNickName;
    public String statusName;
    /**
     * actionItems and orderItems are created only when their keys are present, so either can be
     * null rather than empty.
     */
    public List actionItems;
    public ArrayList orderItems;
    public ActionItem showDetails;

    public TradeOrderInfo(JsonObject jsonObject) throws ParseException2 {
        if ((jsonObject != null)) {
            if (jsonObject.has("TID")) {
                jsonObject.getLong("TID");
            }

            this.orderCount = jsonObject.has("OrderCount") ? jsonObject.getInt("OrderCount") : 0;
            this.realPay = jsonObject.has("RealPay") ? new Price(jsonObject.getJsonObject("RealPay")) : null;
            if (jsonObject.has("CreateTime")) {
                jsonObject.getString("CreateTime");
            }

            if (jsonObject.has("IsPaid")) {
                jsonObject.getBoolean("IsPaid");
            }

            if (jsonObject.has("PaidTime")) {
                jsonObject.getString("PaidTime");
            }

            this.sellerUid = jsonObject.has("SellerUid") ? jsonObject.getLong("SellerUid") : 0L;
            this.sellerNickName = jsonObject.has("SellerNickName") ? jsonObject.getString("SellerNickName") : "";
            if (jsonObject.has("ReceiverId")) {
                jsonObject.getLong("ReceiverId");
            }

            this.statusName = jsonObject.has("StatusName") ? jsonObject.getString("StatusName") : "";
            if (jsonObject.has("ActionItems")) {
                this.actionItems = new ArrayList();
                JsonArrayWrapper jsonArray = jsonObject.getJsonArray("ActionItems");
                // The loop reads list.size() on each pass, and each ActionItems element is
                // appended as an ActionItem in array order.
                for (int i = 0; i < jsonArray.list.size(); i++) {
                    ActionItem action = new ActionItem(jsonArray.getJsonObject(i));
                    this.actionItems.add(action);
                }
            }
            if (jsonObject.has("OrderItems")) {
                this.orderItems = new ArrayList();
                JsonArrayWrapper jsonArray = jsonObject.getJsonArray("OrderItems");
                // Each element becomes an OrderItem, so an empty OrderItems array gives an empty,
                // non-null list.
                for (int i = 0; i < jsonArray.list.size(); i++) {
                    OrderItem order = new OrderItem(jsonArray.getJsonObject(i));
                    this.orderItems.add(order);
                }
            }
            this.showDetails = jsonObject.has("ShowDetails") ? new ActionItem(jsonObject.getJsonObject("ShowDetails")) : null;
        }
    }

    /**
     * Leaves every field at its Java default, 0 or null, the same state a null JsonObject produces
     * through the other constructor.
     */
    public TradeOrderInfo() {
    }
}
