package unnamed;

import java.io.Serializable;

/** 个人资料里的一项计数：数目、名称、点中打开的列表 */
public final class PersonStat implements Serializable {
	private static final long serialVersionUID = -5597261400815418117L;
	public int count;
	public String label = "";
	public ActionItem action;

	public PersonStat(JsonObject json) throws ParseException2 {
		// With no JSON: count 0, an empty label and a null action.
		if (json == null)
			return;
		this.count = json.has("Count") ? json.getInt("Count") : 0;
		this.label = json.has("Label") ? json.getString("Label") : "";
		this.action = json.has("ActionItem") ? new ActionItem(json.getJsonObject("ActionItem")) : null;
	}
}
