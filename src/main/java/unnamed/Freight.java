/*
 * Parses a freight node: status code, condition and deliver strings, a Price read from the
 * upper-case COST key, and each Sets entry as a DeliverInfo. Missing scalar keys fall back to 0 or
 * an empty string, and a missing COST leaves cost null.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 运费结点 */
public final class Freight implements Serializable
{
	private static final long serialVersionUID = 5903828040995107456L;

	public int status;
	public String condition;
	public String deliver;
	private ArrayList sets;
	public Price cost;

	public Freight(JsonObject jsobj) throws ParseException2
	{
		if(jsobj == null)
			return;
		this.status=jsobj.has("Status")?jsobj.getInt("Status"):0;
		this.condition = jsobj.has("Condition")? jsobj.getString("Condition"):"";
		this.deliver = jsobj.has("Deliver")?jsobj.getString("Deliver"):"";
		this.cost = jsobj.has("COST")?new Price(jsobj.getJsonObject("COST")):null;
		
		if (jsobj.has("Sets"))
		{
			// The list is created only when Sets is present; otherwise sets stays null.
			this.sets = new ArrayList();
			JsonArrayWrapper jsonArr = jsobj.getJsonArray("Sets");
			int count = jsonArr.list.size();
			for(int i=0;i < count;i++) {
                JsonObject jo=jsonArr.getJsonObject(i);
				this.sets.add(new DeliverInfo(jo));
			}
		}
	}
}
