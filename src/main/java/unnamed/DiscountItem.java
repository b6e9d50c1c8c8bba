/*
 * Reads one discount's name, defaulting to an empty string when DiscountName is absent and leaving
 * it null when the object is null.
 */
package unnamed;

import java.io.Serializable;

/** 优惠项目 */
public final class DiscountItem implements Serializable
{
	private static final long serialVersionUID = -7679268697802980134L;

	public String discountName;
	
	public DiscountItem(JsonObject jsobj) throws ParseException2
	{
		if(jsobj == null)
			return;
		
		this.discountName = jsobj.has("DiscountName") ? jsobj.getString("DiscountName") : "";
	}

}
