/*
 * Parses a discount block: the discount fee as a Price, a free-shipping flag, and each
 * DiscountList entry as a DiscountItem in array order. A missing DiscountFee leaves discountFee
 * null, so callers must check it. A missing list leaves discounts empty.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 优惠信息 */
public final class DiscountInfo implements Serializable
{
	private static final long serialVersionUID = 6539023549749064250L;

	public Price discountFee;
	public boolean freeShipping;
	public ArrayList<DiscountItem> discounts = new ArrayList<DiscountItem>();

	public DiscountInfo(JsonObject jsobj) throws ParseException2
	{
		if(jsobj == null)
			return;
		
		this.discountFee = jsobj.has("DiscountFee")? new Price(jsobj.getJsonObject("DiscountFee")) : null;
		this.freeShipping = jsobj.has("FreeShipping") ?jsobj.getBoolean("FreeShipping"):false;
		 
        if(jsobj.has("DiscountList"))
        {
        	JsonArrayWrapper jsonArr = jsobj.getJsonArray("DiscountList");
        	for(int i=0;i < jsonArr.list.size(); i++) {
                JsonObject jo=jsonArr.getJsonObject(i);
        		DiscountItem item = new DiscountItem(jo);
                 this.discounts.add(item);
        	}
        } 
	}
	
}
