package unnamed;

import java.io.Serializable;

/** 模块项链接的内容（type 2：链接到一个内容项 target） */
public final class ItemLink implements Serializable {
	private static final long serialVersionUID = -7862808195991634906L;
	public int type;
	public ItemGroup target;

	/**
	 * Type 0 with no target; ItemData uses this when Link is absent.
	 */
	public ItemLink() {
	}

	public ItemLink(JsonObject json) throws ParseException2 {
		this.type = json.has("Type") ? json.getInt("Type") : 0;
		this.target = json.has("Target") ? new ItemGroup(json.getJsonObject("Target")) : null;
	}
}
