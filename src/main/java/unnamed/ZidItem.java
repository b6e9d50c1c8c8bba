package unnamed;

/** 一条通知：id ID，title 标题，content 内容 */
public final class ZidItem {
	public int id;
	public String title = "";
	public String content = "";

	/**
	 * A missing ID, Title or Content leaves 0 or an empty string, never null.
	 */
	public ZidItem(JsonObject json) throws ParseException2 {
		this.id = json.has("ID") ? json.getInt("ID") : 0;
		this.title = json.has("Title") ? json.getString("Title") : "";
		this.content = json.has("Content") ? json.getString("Content") : "";
	}
}
