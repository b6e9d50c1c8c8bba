package unnamed;

/** 推送消息：a SCID，b SoftID，c NewLastID，d 内容，e 类型（1 打开动作，2 打开ZID），f 动作项ID或ZID */
public final class NotificationPayload {
	public int a;
	public int b;
	public long c;
	public String d = "";
	public int e;
	public int f;

	public NotificationPayload() {
	}

	public NotificationPayload(JsonObject json) throws ParseException2 {
		this.a = json.has("SCID") ? json.getInt("SCID") : 0;
		this.b = json.has("SoftID") ? json.getInt("SoftID") : 0;
		this.c = json.has("NewLastID") ? json.getLong("NewLastID") : 0;
		this.d = json.has("NewContent") ? json.getString("NewContent") : "";
		this.e = json.has("ZhuiType") ? json.getInt("ZhuiType") : 0;
		this.f = json.has("ZhuiID") ? json.getInt("ZhuiID") : 0;
	}
}
