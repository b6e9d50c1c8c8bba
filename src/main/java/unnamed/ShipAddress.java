package unnamed;

import java.io.Serializable;

/**
 * 收货地址基本信息
 */
public final class ShipAddress implements Serializable
{
    private static final long serialVersionUID = -2775713119862445354L;
    
    public String receiverName;
    public String mobile;
    
    public String address;

    public ShipAddress(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // ReceiverName
            if (obj.has("ReceiverName"))
            {
                String tmpValue = obj.getString("ReceiverName");
                this.receiverName = tmpValue;
            }
            else
            {
                this.receiverName = "";
            }

            // Mobile
            if (obj.has("Mobile"))
            {
                String tmpValue = obj.getString("Mobile");
                this.mobile = tmpValue;
            }
            else
            {
                this.mobile = "";
            }

            // TelePhone
            if (obj.has("TelePhone"))
            {
                String tmp = obj.getString("TelePhone");
            }

            // Address
            if (obj.has("Address"))
            {
                String tmpValue = obj.getString("Address");
                this.address = tmpValue;
            }
            else
            {
                this.address = "";
            }

        }
    }
}
