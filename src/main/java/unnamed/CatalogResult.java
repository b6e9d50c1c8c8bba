package unnamed;

import java.util.ArrayList;

/** 级联目录：选中上级后取得的下级选项 */
public final class CatalogResult {
	public StatusResult status;
	public ArrayList<NameValuePair> entries = new ArrayList<NameValuePair>();

	public CatalogResult(JsonObject json) throws ParseException2 {
		// Unlike ActionResponse, status stays null when StatusInfo is missing, so it must be
		// checked. Entries keep server order.
		this.status = json.has("StatusInfo") ? new StatusResult(json.getJsonObject("StatusInfo")) : null;
		if (json.has("Catalogs")) {
			JsonArrayWrapper arr = json.getJsonArray("Catalogs");
			for (int i = 0; i < arr.list.size(); i++)
				this.entries.add(new NameValuePair(arr.getJsonObject(i)));
		}
	}
}
