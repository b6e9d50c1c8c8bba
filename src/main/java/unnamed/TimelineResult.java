/*
 * Parses a timeline response that also carries a user profile and product items. Status, user,
 * title and paging info are read first; Items entries then become ProductItems and Timeline
 * entries become DynamicEntries, each appended in array order. Both lists start empty and stay
 * empty when their keys are absent or the object is null, while the object fields are null when
 * missing.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 动态信息流 */
public final class TimelineResult implements Serializable
{
	private static final long serialVersionUID = 3896745070257102270L;

	public StatusResult statusInfo;
	public UserProfile user;
	public String title;
	public PageInfo pageInfo;
	public ArrayList items = new ArrayList();
	public ArrayList timeline = new ArrayList();

	public TimelineResult(JsonObject jsobj) throws ParseException2
	{
		if(jsobj == null)
			return;
		
		this.statusInfo = jsobj.has("StatusInfo")?new StatusResult(jsobj.getJsonObject("StatusInfo")):null;
		this.user = jsobj.has("User")?new UserProfile(jsobj.getJsonObject("User")):null;
		this.title = jsobj.has("Title")?jsobj.getString("Title"):"";
		this.pageInfo = jsobj.has("PageInfo")?new PageInfo(jsobj.getJsonObject("PageInfo")):null;
		
		if(jsobj.has("Items"))
		{
			JsonArrayWrapper jsonArr = jsobj.getJsonArray("Items");
			// The size is read once before the loop, so an array of length 0 adds nothing.
			int count = jsonArr.list.size();
			for(int i=0;i < count;i++) {
                JsonObject jo=jsonArr.getJsonObject(i);
				this.items.add(new ProductItem(jo));
			}
		}
		
		if(jsobj.has("Timeline"))
		{
			JsonArrayWrapper jsonArr = jsobj.getJsonArray("Timeline");
			int count = jsonArr.list.size();
			for(int i=0;i < count;i++) {
                JsonObject jo=jsonArr.getJsonObject(i);
				this.timeline.add(new DynamicEntry(jo));
			}
		}
	}

}
