package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 模块页上的一个模块：类型（1 图片、2 幻灯、4 宫格、6 列表 …）、配置和各项 */
public final class ModuleEntry implements Serializable {
	private static final long serialVersionUID = -5236931380410945517L;
	public int type;
	public ModuleConfig config;
	public ArrayList<ItemData> items = new ArrayList<ItemData>();

	public ModuleEntry(JsonObject json) throws ParseException2 {
		this.type = json.has("Type") ? json.getInt("Type") : 0;
		// A config is always built, even from null, so config is never null after this
		// constructor.
		this.config = new ModuleConfig(json.has("Config") ? json.getJsonObject("Config") : null);
		if (json.has("Items")) {
			JsonArrayWrapper arr = json.getJsonArray("Items");
			for (int i = 0; i < arr.list.size(); i++)
				this.items.add(new ItemData(arr.getJsonObject(i)));
		}
	}
}
