package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** /action/Show 的回答：动作的表单页（Intent 的 ApiFormShowList），type 0 为输入项表单 */
public final class ActionShowResult implements Serializable {
	private static final long serialVersionUID = 7725839407286211506L;
	public StatusResult status;
	public String title = "";
	public int type;
	public ArrayList<ActionField> fields = new ArrayList<ActionField>();
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();

	public ActionShowResult(JsonObject json) throws ParseException2 {
		// status is never null, even when StatusInfo is missing.
		this.status = new StatusResult(json.has("StatusInfo") ? json.getJsonObject("StatusInfo") : null);
		this.title = json.has("Title") ? json.getString("Title") : "";
		// Type defaults to 0, the input-item form.
		this.type = json.has("Type") ? json.getInt("Type") : 0;
		// Fields and actions keep server order, and a missing array leaves an empty list. One
		// malformed element throws ParseException2 and aborts the whole parse.
		if (json.has("Fields")) {
			JsonArrayWrapper arr = json.getJsonArray("Fields");
			for (int i = 0; i < arr.list.size(); i++)
				this.fields.add(new ActionField(arr.getJsonObject(i)));
		}
		if (json.has("ActionItems")) {
			JsonArrayWrapper arr = json.getJsonArray("ActionItems");
			for (int i = 0; i < arr.list.size(); i++)
				this.actions.add(new ActionItem(arr.getJsonObject(i)));
		}
	}
}
