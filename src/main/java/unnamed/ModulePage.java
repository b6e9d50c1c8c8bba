package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 动态模块页（/content/DynaPage，Intent 的 ModulePage）：各模块、配色、背景 */
public final class ModulePage implements Serializable {
	private static final long serialVersionUID = 1598467332907715305L;
	public StatusResult statusInfo;
	public ArrayList<ModuleEntry> entries = new ArrayList<ModuleEntry>();
	public StyleConfig styleConfig;
	public int backgroundColor;
	public String backgroundImage = "";

	public ModulePage(JsonObject json) throws ParseException2 {
		// StatusResult is given null when StatusInfo is absent, so statusInfo itself is never
		// null.
		this.statusInfo = new StatusResult(json.has("StatusInfo") ? json.getJsonObject("StatusInfo") : null);
		if (json.has("Modules")) {
			JsonArrayWrapper arr = json.getJsonArray("Modules");
			for (int i = 0; i < arr.list.size(); i++)
				this.entries.add(new ModuleEntry(arr.getJsonObject(i)));
		}
		// As with statusInfo, styleConfig is always set, even when Style is missing.
		this.styleConfig = new StyleConfig(json.has("Style") ? json.getJsonObject("Style") : null);
		this.backgroundColor = StyleConfig.color(json, "BgColor");
		this.backgroundImage = json.has("BgImage") ? json.getString("BgImage") : "";
	}
}
