package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 启动广告（Intent 的 advInfo）：图片、两次显示的最短间隔（分钟）、显示多久、点图片打开的动作 */
public final class AdvInfo implements Serializable {
	private static final long serialVersionUID = -1848360829217334576L;
	public String imageUrl = "";
	public int intervalMinutes;
	public boolean touchToClose;
	public int displayMode; // 0、1 显示图片，0 时点图片打开动作
	public ArrayList<ActionItem> actionItems;
	public int backgroundColor;
	public int hideDelay; // 毫秒

	public AdvInfo(JsonObject json) throws ParseException2 {
		this.imageUrl = json.has("ImageUrl") ? json.getString("ImageUrl") : "";
		// A missing Interval gives 0 minutes. A missing DisplayMode gives 0, where tapping the
		// image opens the action.
		this.intervalMinutes = json.has("Interval") ? json.getInt("Interval") : 0;
		this.touchToClose = json.has("TouchToClose") && json.getBoolean("TouchToClose");
		this.displayMode = json.has("DisplayMode") ? json.getInt("DisplayMode") : 0;
		// Ad actions come from "ActionItems", parsed the same way as content actions.
		this.actionItems = ContentData.actionList(json, "ActionItems");
		this.backgroundColor = StyleConfig.color(json, "BgColor");
		// Unlike the other ints, a missing ShowTime defaults to 3000 ms, not 0.
		this.hideDelay = json.has("ShowTime") ? json.getInt("ShowTime") : 3000;
	}
}
