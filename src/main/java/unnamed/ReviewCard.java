/*
 * Parses a review card into image URLs, comment text and an ActionItem. Missing Comment gives an
 * empty string, missing ActionItem gives null, and a null object leaves images as an empty list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 印象卡片 */
public final class ReviewCard implements Serializable
{
	private static final long serialVersionUID = -5331603763706651272L;
	
	public List<String> images = new ArrayList<String>();
	public String comment;
	public ActionItem actionItem;

	public ReviewCard(JsonObject jsobj) throws ParseException2
	{
		if(jsobj == null)
			return;
		
		if(jsobj.has("Title"))
		{
			jsobj.getString("Title");
		}
		
		// An absent PicUrl sets images to null, replacing the initial empty list; a value like
		// "x,y" yields a fixed-size list of two URLs.
		this.images = jsobj.has("PicUrl") ? Arrays.asList(jsobj.getString("PicUrl").split(",")) : null;
		
		this.comment = jsobj.has("Comment") ? jsobj.getString("Comment") : "";
		
		if(jsobj.has("IsBuyer"))
		{
			jsobj.getBoolean("IsBuyer");
		}
		
		if(jsobj.has("Price"))
		{
			new Price(jsobj.getJsonObject("Price"));
		}
		
		this.actionItem = jsobj.has("ActionItem") ? new ActionItem(jsobj.getJsonObject("ActionItem")) : null;
	}

}
