package unnamed;

import java.io.Serializable;

/** 微博详情页里的用户：名字、头像和打开其主页的动作 */
public final class WeiboUser implements Serializable {
	private static final long serialVersionUID = 932160383079017846L;
	public String name;
	public String avatarUrl;
	public String bigAvatarUrl;
	public ActionItem profileAction;

	public WeiboUser(JsonObject json) throws ParseException2 {
		// json must not be null. Missing names and URLs become empty strings; a missing ActionItem
		// leaves profileAction null.
		this.name = json.has("Name") ? json.getString("Name") : "";
		this.avatarUrl = json.has("AvatarUrl") ? json.getString("AvatarUrl") : "";
		this.bigAvatarUrl = json.has("BigAvatarUrl") ? json.getString("BigAvatarUrl") : "";
		this.profileAction = json.has("ActionItem") ? new ActionItem(json.getJsonObject("ActionItem")) : null;
	}
}
