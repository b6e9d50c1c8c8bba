package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 首页的一项（一个ZID）和它的动作（/content/ZIDItems）：b 图标地址（{0} 为尺寸），c 图标ID，d 名称，e 说明，statusInfo 服务器的状态 */
public final class ItemPageData implements Serializable {
	private static final long serialVersionUID = -4412538735513150417L;
	public int id;
	public String b = "";
	public String c = "";
	public String d = "";
	public String e = "";
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	public StatusResult statusInfo;

	public ItemPageData() {
	}

	public ItemPageData(JsonObject json) throws ParseException2 {
		this.id = json.has("ZID") ? json.getInt("ZID") : 0;
		this.b = json.has("Icon") ? json.getString("Icon") : "";
		this.c = json.has("IconID") ? json.getString("IconID") : "";
		this.d = json.has("Name") ? json.getString("Name") : "";
		this.e = json.has("Comment") ? json.getString("Comment") : "";
		this.items = ContentData.actionList(json, "ActionItems");
		this.statusInfo = new StatusResult(json.has("StatusInfo") ? json.getJsonObject("StatusInfo") : null);
	}
}
