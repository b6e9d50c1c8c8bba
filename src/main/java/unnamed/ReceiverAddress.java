package unnamed;

import java.io.Serializable;

/**
 * 完整的收货地址信息
 */
public final class ReceiverAddress implements Serializable
{
    private static final long serialVersionUID = 3666745440628668535L;
    
    public int receiverId;
    public boolean isDefault;
    public String receiverName;
    public int province;
    public int city;
    public int district;
    public String addr;
    public String fullAddr;
    public String mobile;
    public String zipCode;
    public String telZone;
    public String tel;
    public String telExt;
    public String mobilePhone;

    public ReceiverAddress(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // ReceiverID
            if (obj.has("ReceiverID"))
            {
                int tmpValue = obj.getInt("ReceiverID");
                this.receiverId = tmpValue;
            }
            else
            {
                this.receiverId = 0;
            }

            // IsDefault
            if (obj.has("IsDefault"))
            {
                boolean tmpValue = obj.getBoolean("IsDefault");
                this.isDefault = tmpValue;
            }
            else
            {
                this.isDefault = false;
            }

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

            // Province
            if (obj.has("Province"))
            {
                int tmpValue = obj.getInt("Province");
                this.province = tmpValue;
            }
            else
            {
                this.province = 0;
            }

            // City
            if (obj.has("City"))
            {
                int tmpValue = obj.getInt("City");
                this.city = tmpValue;
            }
            else
            {
                this.city = 0;
            }

            // District
            if (obj.has("District"))
            {
                int tmpValue = obj.getInt("District");
                this.district = tmpValue;
            }
            else
            {
                this.district = 0;
            }

            // Addr
            if (obj.has("Addr"))
            {
                String tmpValue = obj.getString("Addr");
                this.addr = tmpValue;
            }
            else
            {
                this.addr = "";
            }

            // FullAddr
            if (obj.has("FullAddr"))
            {
                String tmpValue = obj.getString("FullAddr");
                this.fullAddr = tmpValue;
            }
            else
            {
                this.fullAddr = "";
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

            // ZipCode
            if (obj.has("ZipCode"))
            {
                String tmpValue = obj.getString("ZipCode");
                this.zipCode = tmpValue;
            }
            else
            {
                this.zipCode = "";
            }

            // TelInt
            if (obj.has("TelInt"))
            {
                String tmp = obj.getString("TelInt");
            }

            // TelZone
            if (obj.has("TelZone"))
            {
                String tmpValue = obj.getString("TelZone");
                this.telZone = tmpValue;
            }
            else
            {
                this.telZone = "";
            }

            // Tel
            if (obj.has("Tel"))
            {
                String tmpValue = obj.getString("Tel");
                this.tel = tmpValue;
            }
            else
            {
                this.tel = "";
            }

            // TelExt
            if (obj.has("TelExt"))
            {
                String tmpValue = obj.getString("TelExt");
                this.telExt = tmpValue;
            }
            else
            {
                this.telExt = "";
            }

            // MobilePhone
            if (obj.has("MobilePhone"))
            {
                String tmpValue = obj.getString("MobilePhone");
                this.mobilePhone = tmpValue;
            }
            else
            {
                this.mobilePhone = "";
            }

        }
    }
    
    public ReceiverAddress()
    {
    	this.receiverId = 0;
        this.isDefault = false;
        this.receiverName = "";
        this.province = 0;
        this.city = 0;
        this.district = 0;
        this.addr = "";
        this.fullAddr = "";
        this.mobile = "";
        this.zipCode = "";
        this.telZone = "";
        this.tel = "";
        this.telExt = "";
        this.mobilePhone = "";
    }
}
