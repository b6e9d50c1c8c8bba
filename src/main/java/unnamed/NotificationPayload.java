package unnamed;

/** 推送消息：scid SCID，softId SoftID，newLastId NewLastID，content 内容，zhuiType 类型（1 打开动作，2 打开ZID），zhuiId 动作项ID或ZID */
public final class NotificationPayload {
	public int scid;
	public int softId;
	public long newLastId;
	public String content = "";
	public int zhuiType;
	public int zhuiId;

	/**
	 * Empty payload: numeric fields 0 and content empty.
	 */
	public NotificationPayload() {
	}

	public NotificationPayload(JsonObject json) throws ParseException2 {
		this.scid = json.has("SCID") ? json.getInt("SCID") : 0;
		this.softId = json.has("SoftID") ? json.getInt("SoftID") : 0;
		this.newLastId = json.has("NewLastID") ? json.getLong("NewLastID") : 0;
		this.content = json.has("NewContent") ? json.getString("NewContent") : "";
		this.zhuiType = json.has("ZhuiType") ? json.getInt("ZhuiType") : 0;
		// Missing fields stay 0, and a zhuiType of 0 matches neither 1 nor 2.
		this.zhuiId = json.has("ZhuiID") ? json.getInt("ZhuiID") : 0;
	}
}
