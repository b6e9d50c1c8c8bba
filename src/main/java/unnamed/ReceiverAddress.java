/*
 * Holds a full delivery address parsed from JSON: id, default flag, receiver name, numeric
 * province, city and district values, street address, full address text, mobile, zip code and
 * landline parts. The JSON constructor reads each key on its own with a 0, false or empty-string
 * default. The no-argument constructor sets those same defaults explicitly, so a new blank
 * instance matches one parsed from an object with none of the keys.
 */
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
    /**
     * province, city and district are ints read with getInt, and each is 0 when its key is
     * missing.
     */
    public int province;
    public int city;
    public int district;
    public String addr;
    public String fullAddr;
    public String mobile;
    public String zipCode;
    /**
     * The landline is held in three strings, telZone, tel and telExt, each read from its own key.
     */
    public String telZone;
    public String tel;
    public String telExt;
    /**
     * mobilePhone is read from its own key, MobilePhone, separately from mobile.
     */
    public String mobilePhone;

    /**
     * A null obj assigns nothing, so the strings stay null here, unlike with the no-argument
     * constructor, which sets them to empty strings.
     */
    public ReceiverAddress(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // ReceiverID
            if (obj.has("ReceiverID"))
            {
                this.receiverId = obj.getInt("ReceiverID");
            }
            else
            {
                this.receiverId = 0;
            }

            // IsDefault
            if (obj.has("IsDefault"))
            {
                // isDefault is false when IsDefault is absent.
                this.isDefault = obj.getBoolean("IsDefault");
            }
            else
            {
                this.isDefault = false;
            }

            // ReceiverName
            if (obj.has("ReceiverName"))
            {
                this.receiverName = obj.getString("ReceiverName");
            }
            else
            {
                this.receiverName = "";
            }

            // Province
            if (obj.has("Province"))
            {
                this.province = obj.getInt("Province");
            }
            else
            {
                this.province = 0;
            }

            // City
            if (obj.has("City"))
            {
                this.city = obj.getInt("City");
            }
            else
            {
                this.city = 0;
            }

            // District
            if (obj.has("District"))
            {
                this.district = obj.getInt("District");
            }
            else
            {
                this.district = 0;
            }

            // Addr
            if (obj.has("Addr"))
            {
                this.addr = obj.getString("Addr");
            }
            else
            {
                this.addr = "";
            }

            // FullAddr
            if (obj.has("FullAddr"))
            {
                // fullAddr comes from FullAddr and is stored separately from addr; neither value
                // is built from the other here.
                this.fullAddr = obj.getString("FullAddr");
            }
            else
            {
                this.fullAddr = "";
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

            // ZipCode
            if (obj.has("ZipCode"))
            {
                this.zipCode = obj.getString("ZipCode");
            }
            else
            {
                this.zipCode = "";
            }

            // TelZone
            if (obj.has("TelZone"))
            {
                this.telZone = obj.getString("TelZone");
            }
            else
            {
                this.telZone = "";
            }

            // Tel
            if (obj.has("Tel"))
            {
                this.tel = obj.getString("Tel");
            }
            else
            {
                this.tel = "";
            }

            // TelExt
            if (obj.has("TelExt"))
            {
                this.telExt = obj.getString("TelExt");
            }
            else
            {
                this.telExt = "";
            }

            // MobilePhone
            if (obj.has("MobilePhone"))
            {
                this.mobilePhone = obj.getString("MobilePhone");
            }
            else
            {
                this.mobilePhone = "";
            }

        }
    }
    
    /**
     * Every string is set to an empty string and every number to 0, so none of the fields is null.
     */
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
