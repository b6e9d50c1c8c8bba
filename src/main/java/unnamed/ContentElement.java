package unnamed;

import java.io.Serializable;

/** 内容页的一个元素：type 0 文字、1 链接、2 图片、-1 导航、-2 分隔线、-3 动作、-4 动作组、-5 动作项 … */
public final class ContentElement implements Serializable {
	private static final long serialVersionUID = 2957418600172341095L;
	public int type;
	public String text = "";
	public String link = "";
	public String imageUrl = "";
	public String navId = "";
	public String color = "";
	public String backgroundColor = "";
	public boolean bold;
	public boolean block;

	/**
	 * json must be non-null. Every string field defaults to "" and never to null.
	 */
	public ContentElement(JsonObject json) throws ParseException2 {
		this.type = json.has("Type") ? json.getInt("Type") : 0;
		this.text = json.has("Text") ? json.getString("Text") : "";
		this.link = json.has("Link") ? json.getString("Link") : "";
		this.imageUrl = json.has("ImageUrl") ? json.getString("ImageUrl") : "";
		this.navId = json.has("NavID") ? json.getString("NavID") : "";
		this.color = json.has("Color") ? json.getString("Color") : "";
		this.backgroundColor = json.has("BgColor") ? json.getString("BgColor") : "";
		// getBoolean is only called when the key exists, so a missing key means false.
		this.bold = json.has("Bold") && json.getBoolean("Bold");
		this.block = json.has("Block") && json.getBoolean("Block");
	}
}
