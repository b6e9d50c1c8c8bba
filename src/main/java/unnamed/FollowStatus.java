/*
 * Parses a follow-state response into a status result and two ActionItems, one to follow and one
 * to unfollow. Each of the three fields is null when its key is absent or when the object is null.
 */
package unnamed;

import java.io.Serializable;

/** 关注状态 */
public final class FollowStatus implements Serializable
{
	private static final long serialVersionUID = 1945393355628746556L;

	public StatusResult statusInfo;
	public ActionItem unFollow;
	public ActionItem follow;
	
	public FollowStatus(JsonObject jsobj) throws ParseException2
	{
		if(jsobj == null)
			return;

		this.statusInfo = jsobj.has("StatusInfo") ? new StatusResult(jsobj.getJsonObject("StatusInfo")) : null;
		
		if(jsobj.has("IsMutual"))
		{
			jsobj.getBoolean("IsMutual");
		}
		
		this.unFollow = jsobj.has("UnFollow") ? new ActionItem(jsobj.getJsonObject("UnFollow")) : null;
		this.follow = jsobj.has("Follow") ? new ActionItem(jsobj.getJsonObject("Follow")) : null;
	}
	
	
}
