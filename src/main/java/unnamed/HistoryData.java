package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 最近消息列表（WsMsgLastList）：每个联系人的最后一条消息 */
public final class HistoryData implements Serializable {
	private static final long serialVersionUID = 1572848650523496118L;
	public StatusResult status;
	public String title;
	public PageInfo pageInfo;
	public ArrayList<ChatItem> items = new ArrayList<ChatItem>();

	public HistoryData(JsonObject json) throws ParseException2 {
		// Absent fields leave status and pageInfo null and title empty; items stays empty without
		// Items.
		this.status = json.has("StatusInfo") ? new StatusResult(json.getJsonObject("StatusInfo")) : null;
		this.title = json.has("Title") ? json.getString("Title") : "";
		this.pageInfo = json.has("PageInfo") ? new PageInfo(json.getJsonObject("PageInfo")) : null;
		if (json.has("Items")) {
			JsonArrayWrapper arr = json.getJsonArray("Items");
			// An Items entry that isn't an object throws ParseException2 and fails the whole list.
			for (int i = 0; i < arr.list.size(); i++)
				this.items.add(new ChatItem(arr.getJsonObject(i)));
		}
	}
}
