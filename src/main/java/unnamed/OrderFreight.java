/*
 * Parses an order's freight response into a status result, a Freight read from the Yunfei key and
 * a DiscountInfo. Each field is null when its key is absent, and all three stay null for a null
 * object.
 */
package unnamed;

import java.io.Serializable;

/** 订单运费 */
public final class OrderFreight implements Serializable
{
	private static final long serialVersionUID = -8140568723008497371L;

	public StatusResult statusInfo;
	public Freight freight;
	public DiscountInfo discountInfo;

	public OrderFreight(JsonObject jsobj) throws ParseException2
	{
		if (jsobj == null)
			return;
		
		this.statusInfo = jsobj.has("StatusInfo") ? new StatusResult(jsobj.getJsonObject("StatusInfo")) : null;
		this.freight = jsobj.has("Yunfei")? new Freight(jsobj.getJsonObject("Yunfei")) : null;
		this.discountInfo = jsobj.has("DiscountInfo")?new DiscountInfo(jsobj.getJsonObject("DiscountInfo")):null;
	}
}
