package unnamed;

import java.io.Serializable;

/** 最近联系人：与某人的最后一条消息 */
public final class ChatItem implements Serializable {
	private static final long serialVersionUID = 3318845921760247702L;
	public long userId;
	public String contact;
	public String avatar;
	public String message;
	public String date;
	public int count; // 未读数

	/**
	 * Null json leaves the strings null, while a missing key gives "". userId and count are 0 in
	 * both cases.
	 */
	public ChatItem(JsonObject json) throws ParseException2 {
		if (json != null) {
			this.userId = json.has("UID") ? json.getLong("UID") : 0;
			this.contact = json.has("NickName") ? json.getString("NickName") : "";
			this.avatar = json.has("Avatar") ? json.getString("Avatar") : "";
			this.message = json.has("Msg") ? json.getString("Msg") : "";
			this.date = json.has("AddDate") ? json.getString("AddDate") : "";
			this.count = json.has("NewCount") ? json.getInt("NewCount") : 0;
		}
	}
}
