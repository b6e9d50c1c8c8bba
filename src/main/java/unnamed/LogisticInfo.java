package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 物流信息：订单的包裹（可切换）和当前包裹的跟踪节点（新的在前） */
public final class LogisticInfo implements Serializable {
	private static final long serialVersionUID = -3685831762003451217L;
	public String currentNumber;
	public ArrayList<ActionItem> parcels = new ArrayList<ActionItem>();
	public ArrayList<LogisticNode> nodes = new ArrayList<LogisticNode>();

	public LogisticInfo(JsonObject json) throws ParseException2 {
		this.currentNumber = json.has("CurrentNumber") ? json.getString("CurrentNumber") : "";
		// This replaces the list created at the field, so parcels holds whatever
		// ContentData.actionList returns.
		this.parcels = ContentData.actionList(json, "Parcels");
		// Nodes keep the server's order; nothing is sorted here.
		if (json.has("Nodes")) {
			JsonArrayWrapper arr = json.getJsonArray("Nodes");
			for (int i = 0; i < arr.list.size(); i++)
				this.nodes.add(new LogisticNode(arr.getJsonObject(i)));
		}
	}
}
