package unnamed;

// 网页中链接的解析结果 (ZhuiApi.handleUrl / handleSimpleUrl)
public class UrlAction {
	/**
	 * loadInView asks the web view to load linkUrl or navUrl itself; unhandled means no known
	 * scheme matched.
	 */
	public boolean loadInView;
	public boolean unhandled;
	public String linkUrl = "";
	public String navUrl = "";
	public String actionParam;
	public ActionType actionType;
}
