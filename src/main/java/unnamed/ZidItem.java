package unnamed;

/** 一条通知：a ID，b 标题，c 内容 */
public final class ZidItem {
	public int a;
	public String b = "";
	public String c = "";

	public ZidItem(JsonObject json) throws ParseException2 {
		this.a = json.has("ID") ? json.getInt("ID") : 0;
		this.b = json.has("Title") ? json.getString("Title") : "";
		this.c = json.has("Content") ? json.getString("Content") : "";
	}
}
