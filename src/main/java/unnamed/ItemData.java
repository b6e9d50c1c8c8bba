package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 模块页（ModulePage）模块里的一项；多个动作时这些动作成为下一页的子频道 */
public final class ItemData implements Serializable {
	private static final long serialVersionUID = -969619198732057244L;
	public String title = "";
	public String summary = "";
	public String text = "";
	public String hotText = "";
	public String date = "";
	public String imageUrl = "";
	public int imageWidth;
	public int imageHeight;
	public boolean tagStyle;
	public ContentDetail info;
	public ItemLink link;
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();

	/**
	 * Absent keys leave strings empty and sizes 0; tagStyle is true only when present and true.
	 */
	public ItemData(JsonObject json) throws ParseException2 {
		this.title = json.has("Title") ? json.getString("Title") : "";
		this.summary = json.has("Summary") ? json.getString("Summary") : "";
		this.text = json.has("Text") ? json.getString("Text") : "";
		this.hotText = json.has("HotText") ? json.getString("HotText") : "";
		this.date = json.has("AddDate") ? json.getString("AddDate") : "";
		this.imageUrl = json.has("ImageUrl") ? json.getString("ImageUrl") : "";
		this.imageWidth = json.has("ImageWidth") ? json.getInt("ImageWidth") : 0;
		this.imageHeight = json.has("ImageHeight") ? json.getInt("ImageHeight") : 0;
		this.tagStyle = json.has("TagStyle") && json.getBoolean("TagStyle");
		// info stays null without Detail.
		this.info = json.has("Detail") ? new ContentDetail(json.getJsonObject("Detail")) : null;
		// link is never null: without Link it is an empty ItemLink with type 0 and no target.
		this.link = json.has("Link") ? new ItemLink(json.getJsonObject("Link")) : new ItemLink();
		this.actions = ContentData.actionList(json, "ActionItems");
	}
}
