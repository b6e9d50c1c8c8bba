package unnamed;

import java.io.Serializable;

/** 首页的网页模式（Intent 的 WebModeInfo）：type 0 原生首页，1 网页（HtmlModeActivity），2 PhoneGap 应用 */
public final class WebModeInfo implements Serializable {
	private static final long serialVersionUID = 4815021853266201475L;
	public int type;
	public String url = "";
	public boolean showToolbar;
	public boolean hasCustomTitle;

	public WebModeInfo(JsonObject json) throws ParseException2 {
		// json must not be null. A missing Type gives 0; missing ShowToolbar or CustomTitle gives
		// false.
		this.type = json.has("Type") ? json.getInt("Type") : 0;
		this.url = json.has("Url") ? json.getString("Url") : "";
		this.showToolbar = json.has("ShowToolbar") && json.getBoolean("ShowToolbar");
		this.hasCustomTitle = json.has("CustomTitle") && json.getBoolean("CustomTitle");
	}
}
