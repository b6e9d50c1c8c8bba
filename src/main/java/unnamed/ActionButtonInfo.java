package unnamed;

import java.io.Serializable;

/** 个人详情页的按钮（关注、私信）：文字、是否可用/已激活、点中的动作 */
public final class ActionButtonInfo implements Serializable {
	private static final long serialVersionUID = -3353893176965669464L;
	public String text;
	public boolean active;
	public ActionItem actionItem;

	public ActionButtonInfo(JsonObject json) throws ParseException2 {
		// Missing keys give empty text, an inactive button, and a null actionItem, meaning there
		// is no action.
		this.text = json.has("Text") ? json.getString("Text") : "";
		this.active = json.has("Active") && json.getBoolean("Active");
		this.actionItem = json.has("ActionItem") ? new ActionItem(json.getJsonObject("ActionItem")) : null;
	}
}
