package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 一段列表（微博列表、评论或转发）和打开其余部分的“更多”动作 */
public final class LinkInfo implements Serializable {
	private static final long serialVersionUID = 2021674218395614298L;
	public ArrayList items = new ArrayList();
	public ActionItem more;

	/** weibo：列表项是 WeiboItem（个人主页），否则是 PageItem（评论、转发） */
	public LinkInfo(JsonObject json, boolean weibo) throws ParseException2 {
		// Without an Items array the list stays empty, never null.
		if (json.has("Items")) {
			JsonArrayWrapper arr = json.getJsonArray("Items");
			for (int i = 0; i < arr.list.size(); i++)
				this.items.add(weibo ? new WeiboItem(arr.getJsonObject(i)) : new PageItem(arr.getJsonObject(i)));
		}
		// A null more means there is nothing further to open.
		this.more = json.has("More") ? new ActionItem(json.getJsonObject("More")) : null;
	}
}
