package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 首页的一项（一个ZID）和它的动作（/content/ZIDItems）：iconUrl 图标地址（{0} 为尺寸），iconId 图标ID，name 名称，comment 说明，statusInfo 服务器的状态 */
public final class ItemPageData implements Serializable {
	private static final long serialVersionUID = -4412538735513150417L;
	public int id;
	public String iconUrl = "";
	public String iconId = "";
	public String name = "";
	public String comment = "";
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	public StatusResult statusInfo;

	public ItemPageData() {
	}

	public ItemPageData(JsonObject json) throws ParseException2 {
		// ZID absent gives id 0.
		this.id = json.has("ZID") ? json.getInt("ZID") : 0;
		this.iconUrl = json.has("Icon") ? json.getString("Icon") : "";
		this.iconId = json.has("IconID") ? json.getString("IconID") : "";
		this.name = json.has("Name") ? json.getString("Name") : "";
		this.comment = json.has("Comment") ? json.getString("Comment") : "";
		// items may be empty; ItemClickListener3 then loads them by id.
		this.items = ContentData.actionList(json, "ActionItems");
		// StatusInfo absent still builds a StatusResult from null, so statusInfo isn't null.
		this.statusInfo = new StatusResult(json.has("StatusInfo") ? json.getJsonObject("StatusInfo") : null);
	}
}
