/*
 * Parses a status result and the order counts per status from JSON: awaiting payment, awaiting
 * shipment, awaiting receipt, awaiting review and refunding. Each count falls back to 0 when its
 * key is missing, and statusInfo falls back to null.
 */
package unnamed;

import java.io.Serializable;

/**
 * 订单状态数量统计
 */
public final class OrderStatusCount implements Serializable
{
    private static final long serialVersionUID = -3650952847465541557L;
    
    public StatusResult statusInfo; //返回状态信息
    public int payNumber; //待付款数量
    public int deliverNumber; //待发货数量
    /**
     * The first two counts use keys ending in Number and the rest use keys ending in Count:
     * PayNumber, DeliverNumber, ReceiveCount, CommentCount and RefundCount.
     */
    public int receiveCount; //待收货数量
    public int commentCount; //待评价数量
    public int refundCount; //退款中数量

    /**
     * A null obj assigns nothing, leaving every count at 0 and statusInfo null, the same as an
     * object with none of the keys.
     */
    public OrderStatusCount(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // StatusInfo
            if (obj.has("StatusInfo"))
            {
                this.statusInfo = new StatusResult(obj.getJsonObject("StatusInfo"));
            }
            else
            {
                this.statusInfo = null;
            }

            // PayNumber
            if (obj.has("PayNumber"))
            {
                this.payNumber = obj.getInt("PayNumber");
            }
            else
            {
                this.payNumber = 0;
            }

            // DeliverNumber
            if (obj.has("DeliverNumber"))
            {
                this.deliverNumber = obj.getInt("DeliverNumber");
            }
            else
            {
                this.deliverNumber = 0;
            }

            // ReceiveCount
            if (obj.has("ReceiveCount"))
            {
                this.receiveCount = obj.getInt("ReceiveCount");
            }
            else
            {
                this.receiveCount = 0;
            }

            // CommentCount
            if (obj.has("CommentCount"))
            {
                this.commentCount = obj.getInt("CommentCount");
            }
            else
            {
                this.commentCount = 0;
            }

            // RefundCount
            if (obj.has("RefundCount"))
            {
                this.refundCount = obj.getInt("RefundCount");
            }
            else
            {
                this.refundCount = 0;
            }

        }
    }
}
