/*
 * Holds a basic shipping address: receiver name, mobile and a single address string, each read
 * from its JSON key with an empty-string default.
 */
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
    
    /**
     * address is one string read from the Address key, with no separate province, city or district
     * values.
     */
    public String address;

    /**
     * With a null obj all three fields stay null rather than empty.
     */
    public ShipAddress(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // ReceiverName
            if (obj.has("ReceiverName"))
            {
                this.receiverName = obj.getString("ReceiverName");
            }
            else
            {
                this.receiverName = "";
            }

            // Mobile
            if (obj.has("Mobile"))
            {
                this.mobile = obj.getString("Mobile");
            }
            else
            {
                this.mobile = "";
            }

            // Address
            if (obj.has("Address"))
            {
                this.address = obj.getString("Address");
            }
            else
            {
                this.address = "";
            }

        }
    }
}
