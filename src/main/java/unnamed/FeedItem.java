package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 列表里的图片/分类项：点中后按它的 id 重新筛选列表 */
public class FeedItem implements Serializable {
	private static final long serialVersionUID = -6810481540363624358L;
	public String id = "";
	public int type;
	public String title = "";
	public String imageUrl = "";
	public String iconUrl = "";
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();

	/**
	 * Leaves the defaults: empty strings, type 0, and an empty action list.
	 */
	public FeedItem() {
	}

	/**
	 * json must be non-null. Missing keys give "" or 0, and a missing action list gives an empty
	 * list.
	 */
	public FeedItem(JsonObject json) throws ParseException2 {
		this.id = json.has("ID") ? json.getString("ID") : "";
		this.type = json.has("Type") ? json.getInt("Type") : 0;
		this.title = json.has("Title") ? json.getString("Title") : "";
		this.imageUrl = json.has("ImageUrl") ? json.getString("ImageUrl") : "";
		this.iconUrl = json.has("IconUrl") ? json.getString("IconUrl") : "";
		this.actions = ContentData.actionList(json, "ActionItems");
	}
}
