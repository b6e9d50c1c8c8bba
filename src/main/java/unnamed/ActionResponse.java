package unnamed;

import java.util.ArrayList;

/** /action/Result 的回答：状态，和接着可执行的动作 */
public final class ActionResponse {
	public StatusResult status;
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();

	public ActionResponse(JsonObject json) throws ParseException2 {
		// A missing StatusInfo still builds a StatusResult, so status is never null here.
		this.status = new StatusResult(json.has("StatusInfo") ? json.getJsonObject("StatusInfo") : null);
		if (json.has("ActionItems")) {
			JsonArrayWrapper arr = json.getJsonArray("ActionItems");
			// Items keep server order. A missing "ActionItems" leaves the list empty, never null.
			for (int i = 0; i < arr.list.size(); i++)
				this.items.add(new ActionItem(arr.getJsonObject(i)));
		}
	}
}
