/*
 * Parses one timeline page: status result, title, paging info, and each Timeline entry as a
 * DynamicEntry appended in array order. Missing object keys leave null fields, a missing Title
 * gives an empty string, and a missing Timeline leaves the list empty.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 动态信息栏目 */
public final class TimelinePage implements Serializable
{
	private static final long serialVersionUID = -3372899080605267606L;

	public StatusResult statusInfo;
	public String title;
	public PageInfo pageInfo;
	public ArrayList timeline = new ArrayList();

	public TimelinePage(JsonObject jsobj) throws ParseException2
	{
		if(jsobj == null)
			return;
		
		this.statusInfo = jsobj.has("StatusInfo")?new StatusResult(jsobj.getJsonObject("StatusInfo")):null;
		this.title = jsobj.has("Title")?jsobj.getString("Title"):"";
		this.pageInfo = jsobj.has("PageInfo")?new PageInfo(jsobj.getJsonObject("PageInfo")):null;
		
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
