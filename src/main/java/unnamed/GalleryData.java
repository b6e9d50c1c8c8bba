package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 内容列表页（content/List）：内容项、图片/分类项、筛选标签、菜单动作和分页 */
public final class GalleryData implements Serializable {
	private static final long serialVersionUID = -6290006602524990642L;
	public StatusResult status;
	public String title;
	public PageInfo pageInfo;
	public ArrayList<ItemGroup> groups = new ArrayList<ItemGroup>();
	public ArrayList<FeedItem> feedItems = new ArrayList<FeedItem>();
	public ArrayList<ActionItem> labels = new ArrayList<ActionItem>();
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>(); // 菜单栏动作

	public GalleryData(JsonObject json) throws ParseException2 {
		// A null json leaves status, title and pageInfo null and all lists empty.
		if (json == null)
			return;
		// Null when absent, unlike ContentShowInfo, which always builds one.
		this.status = json.has("StatusInfo") ? new StatusResult(json.getJsonObject("StatusInfo")) : null;
		this.title = json.has("Title") ? json.getString("Title") : "";
		this.pageInfo = json.has("PageInfo") ? new PageInfo(json.getJsonObject("PageInfo")) : null;
		// "Items" fills groups and "Pictures" fills feedItems; the field names differ from the
		// keys.
		if (json.has("Items")) {
			JsonArrayWrapper arr = json.getJsonArray("Items");
			for (int i = 0; i < arr.list.size(); i++)
				this.groups.add(new ItemGroup(arr.getJsonObject(i)));
		}
		if (json.has("Pictures")) {
			JsonArrayWrapper arr = json.getJsonArray("Pictures");
			for (int i = 0; i < arr.list.size(); i++)
				this.feedItems.add(new FeedItem(arr.getJsonObject(i)));
		}
		this.labels = ContentData.actionList(json, "Labels");
		this.items = ContentData.actionList(json, "MenuItems");
	}
}
