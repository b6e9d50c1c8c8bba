/*
 * Builds a shipping-address record from a parsed JSON object by copying five keys into public
 * fields. An absent key leaves a fixed default (0, empty string or false). A null object returns
 * at once, so every field keeps its Java default.
 */
package unnamed;

import java.io.Serializable;

public final class Address implements Serializable
{
	private static final long serialVersionUID = -7926127108312916622L;

	public int receiverId;
	public String receiverName;
	public String fullAddress;
	public boolean isDefault;
	public String mobilePhone;
	
	public Address(JsonObject jsobj) throws ParseException2
	{
		if (jsobj == null) {
			return;
		}

		this.receiverId = jsobj.has("ReceiverID") ? jsobj.getInt("ReceiverID") : 0;
		this.receiverName = jsobj.has("ReceiverName") ? jsobj.getString("ReceiverName") : "";
		this.fullAddress = jsobj.has("FullAddr") ? jsobj.getString("FullAddr") : "";
		this.mobilePhone =  jsobj.has("MobilePhone") ? jsobj.getString("MobilePhone"): "";
		this.isDefault =  jsobj.has("IsDefault") ? jsobj.getBoolean("IsDefault"):false;

	}

}
