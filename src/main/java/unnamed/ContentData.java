package unnamed;

import java.util.ArrayList;

/** 启动时取得的首页数据（/content/ZIDList）：webMode 网页模式，bottomItems 底部栏动作，items 首页各项（ZID），advPopup 启动广告 */
public final class ContentData {
	public WebModeInfo webMode;
	public ArrayList<ActionItem> bottomItems = new ArrayList<ActionItem>();
	public String html = ""; // 首页直接显示的HTML
	public int displayMode; // 0 宫格，其他为列表
	public ModulePage modulePage; // 动态模块首页
	public AdvInfo advPopup;
	public ArrayList<ItemPageData> items = new ArrayList<ItemPageData>();
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>(); // 首页HTML中 action:N 的动作

	/**
	 * json must be non-null; there is no null guard here.
	 */
	public ContentData(JsonObject json) throws ParseException2 {
		this.webMode = json.has("WebMode") ? new WebModeInfo(json.getJsonObject("WebMode")) : null;
		// Replaces the field initializer. actionList always returns a new list, which is empty
		// when the key is absent.
		this.bottomItems = actionList(json, "BottomItems");
		this.html = json.has("Html") ? json.getString("Html") : "";
		// A missing DisplayMode falls back to 0, the grid.
		this.displayMode = json.has("DisplayMode") ? json.getInt("DisplayMode") : 0;
		this.modulePage = json.has("DynaPage") ? new ModulePage(json.getJsonObject("DynaPage")) : null;
		this.advPopup = json.has("AdvPopup") ? new AdvInfo(json.getJsonObject("AdvPopup")) : null;
		if (json.has("Items")) {
			JsonArrayWrapper arr = json.getJsonArray("Items");
			for (int i = 0; i < arr.list.size(); i++)
				this.items.add(new ItemPageData(arr.getJsonObject(i)));
		}
		this.actions = actionList(json, "ActionItems");
	}

	/**
	 * Shared by other parsers. It never returns null, and it keeps array order, so list position N
	 * matches array index N.
	 */
	static ArrayList<ActionItem> actionList(JsonObject json, String key) throws ParseException2 {
		ArrayList<ActionItem> list = new ArrayList<ActionItem>();
		if (json.has(key)) {
			JsonArrayWrapper arr = json.getJsonArray(key);
			for (int i = 0; i < arr.list.size(); i++)
				list.add(new ActionItem(arr.getJsonObject(i)));
		}
		return list;
	}
}
