/*
 * Parses a message card into image URLs split from the comma-separated PicUrl string, the message
 * text and an ActionItem. When PicUrl is absent, images becomes null instead of the empty list it
 * starts with. A value such as "a.jpg,b.jpg" gives a fixed-size two-element list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MessageCard implements Serializable
{
	private static final long serialVersionUID = 6183726375488359242L;
	
	public List<String> images=new ArrayList<String>();
	public String msg;
	public ActionItem actionItem;
	
	public MessageCard(JsonObject jsobj) throws ParseException2
	{
		if(jsobj == null)
			return;

		this.images = jsobj.has("PicUrl") ? Arrays.asList(jsobj.getString("PicUrl").split(",")) : null;
		
		this.msg = jsobj.has("Msg") ? jsobj.getString("Msg") : "";
		
		this.actionItem = jsobj.has("ActionItem") ? new ActionItem(jsobj.getJsonObject("ActionItem")) : null;
	}
}
