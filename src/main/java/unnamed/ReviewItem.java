/*
 * Parses a review item: comment text, buyer flag, image URLs split on commas from the Pictures
 * string, and an ActionItem. There is no null check here, so the JSON object passed in must be
 * non-null.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 作品项目 */
public final class ReviewItem implements Serializable
{
	private static final long serialVersionUID = 4411231610800716532L;
	
	public String comment;
	public boolean isBuyer;
	public List<String> images = new ArrayList<String>();
	public ActionItem actionItem;

	public ReviewItem(JsonObject jsobj) throws ParseException2
	{
		this.comment = jsobj.has("Comment") ? jsobj.getString("Comment") : "";
		this.isBuyer = jsobj.has("IsBuyer") ? jsobj.getBoolean("IsBuyer") : false;
		// A missing Pictures key makes images null. split keeps interior empty entries, so "a,,b"
		// gives three elements, and Arrays.asList returns a fixed-size list.
		this.images = jsobj.has("Pictures") ? Arrays.asList(jsobj.getString("Pictures").split(",")) : null;
		this.actionItem = jsobj.has("ActionItem") ? new ActionItem(jsobj.getJsonObject("ActionItem")) : null;
	}

}
