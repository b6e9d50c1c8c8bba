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
    public int receiveCount; //待收货数量
    public int commentCount; //待评价数量
    public int refundCount; //退款中数量

    public OrderStatusCount(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // StatusInfo
            if (obj.has("StatusInfo"))
            {
                JsonObject jsonObject = obj.getJsonObject("StatusInfo");
                StatusResult tmp = new StatusResult(jsonObject);
                this.statusInfo = tmp;
            }
            else
            {
                this.statusInfo = null;
            }

            // PayNumber
            if (obj.has("PayNumber"))
            {
                int tmpValue = obj.getInt("PayNumber");
                this.payNumber = tmpValue;
            }
            else
            {
                this.payNumber = 0;
            }

            // DeliverNumber
            if (obj.has("DeliverNumber"))
            {
                int tmpValue = obj.getInt("DeliverNumber");
                this.deliverNumber = tmpValue;
            }
            else
            {
                this.deliverNumber = 0;
            }

            // ReceiveCount
            if (obj.has("ReceiveCount"))
            {
                int tmpValue = obj.getInt("ReceiveCount");
                this.receiveCount = tmpValue;
            }
            else
            {
                this.receiveCount = 0;
            }

            // CommentCount
            if (obj.has("CommentCount"))
            {
                int tmpValue = obj.getInt("CommentCount");
                this.commentCount = tmpValue;
            }
            else
            {
                this.commentCount = 0;
            }

            // RefundCount
            if (obj.has("RefundCount"))
            {
                int tmpValue = obj.getInt("RefundCount");
                this.refundCount = tmpValue;
            }
            else
            {
                this.refundCount = 0;
            }

        }
    }
}
