/*
 * Wraps the ActionItem parsed from a feature's JSON object; actionItem stays null when the
 * ActionItem key or the whole object is missing.
 */
package unnamed;

import java.io.Serializable;

/** 文章项目 */
public final class FeatureItem implements Serializable
{
	private static final long serialVersionUID = 530441804690587117L;
	
	public ActionItem actionItem;
	
	public FeatureItem(JsonObject jsobj) throws ParseException2
	{
		if(jsobj == null)
			return;
		if(jsobj.has("FeatureId"))
		{
			jsobj.getInt("FeatureId");
		}
		this.actionItem=jsobj.has("ActionItem") ? new ActionItem(jsobj.getJsonObject("ActionItem")) : null;
	}
}
