package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 内容详情页（/content/Show，Intent 的 HtmlPageInfo）：原网页的HTML，或由各元素拼成的页面 */
public final class ContentShowInfo implements Serializable {
	private static final long serialVersionUID = -7398612024651337950L;
	public StatusResult statusInfo;
	public String title = "";
	public String subtitle = "";
	public String source = "";
	/**
	 * The constructor never sets header; it stays "".
	 */
	public String header = "";
	public String html = "";
	public String url = ""; // 原网页地址
	public boolean canRefresh;
	public ArrayList<ContentElement> elements = new ArrayList<ContentElement>();
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>(); // 菜单栏动作
	public ArrayList<ActionItem> actionItems = new ArrayList<ActionItem>(); // 页面中 action:N 的动作
	public CommodityDetailData commodity; // 详情页样式 2：商品
	public WeiboDetail weibo; // 样式 3：微博
	public PersonDetailData person; // 样式 301：个人

	/**
	 * json must be non-null.
	 */
	public ContentShowInfo(JsonObject json) throws ParseException2 {
		// Built even when StatusInfo is missing, so statusInfo itself is never null here.
		this.statusInfo = new StatusResult(json.has("StatusInfo") ? json.getJsonObject("StatusInfo") : null);
		this.title = json.has("Title") ? json.getString("Title") : "";
		this.subtitle = json.has("SubTitle") ? json.getString("SubTitle") : "";
		this.source = json.has("Source") ? json.getString("Source") : "";
		this.html = json.has("Html") ? json.getString("Html") : "";
		this.url = json.has("Url") ? json.getString("Url") : "";
		this.canRefresh = json.has("CanRefresh") && json.getBoolean("CanRefresh");
		if (json.has("Elements")) {
			JsonArrayWrapper arr = json.getJsonArray("Elements");
			for (int i = 0; i < arr.list.size(); i++)
				this.elements.add(new ContentElement(arr.getJsonObject(i)));
		}
		// Both lists come from actionList: empty when absent, never null.
		this.items = ContentData.actionList(json, "MenuItems");
		this.actionItems = ContentData.actionList(json, "ActionItems");
		// Each style-specific part stays null unless its key is present.
		this.commodity = json.has("CommodityDetail") ? new CommodityDetailData(json.getJsonObject("CommodityDetail")) : null;
		this.weibo = json.has("WeiboDetail") ? new WeiboDetail(json.getJsonObject("WeiboDetail")) : null;
		this.person = json.has("PersonDetail") ? new PersonDetailData(json.getJsonObject("PersonDetail")) : null;
	}
}
