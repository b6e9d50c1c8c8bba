package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 内容列表的一项：标题、摘要、图片、按类型的详情（商品、微博、论坛、资讯、地图）和动作 */
public class ItemGroup implements Serializable {
	private static final long serialVersionUID = 4072768583484835072L;
	public String id = "";
	public int type;
	public String title = "";
	public String summary = "";
	public String imageUrl = "";
	public String iconUrl = "";
	public String addDate = "";
	public ContentDetail content;
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();

	/**
	 * Leaves strings empty, type 0, content null and no actions.
	 */
	public ItemGroup() {
	}

	/**
	 * Each absent key keeps its default; content stays null without Detail.
	 */
	public ItemGroup(JsonObject json) throws ParseException2 {
		this.id = json.has("ID") ? json.getString("ID") : "";
		this.type = json.has("Type") ? json.getInt("Type") : 0;
		this.title = json.has("Title") ? json.getString("Title") : "";
		this.summary = json.has("Summary") ? json.getString("Summary") : "";
		this.imageUrl = json.has("ImageUrl") ? json.getString("ImageUrl") : "";
		this.iconUrl = json.has("IconUrl") ? json.getString("IconUrl") : "";
		this.addDate = json.has("AddDate") ? json.getString("AddDate") : "";
		this.content = json.has("Detail") ? new ContentDetail(json.getJsonObject("Detail")) : null;
		this.actions = ContentData.actionList(json, "ActionItems");
	}
}
