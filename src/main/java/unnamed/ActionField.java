package unnamed;

import java.io.Serializable;

/** 动作表单的一个输入项：提交时的参数名，级联目录的ID，图片项的图片 */
public final class ActionField implements Serializable {
	private static final long serialVersionUID = -2680384571370594727L;
	public String name = "";
	public String catalogId = "";
	public String sourceId = "";

	public ActionField(JsonObject json) throws ParseException2 {
		this.name = json.has("Name") ? json.getString("Name") : "";
		this.catalogId = json.has("CataLogID") ? json.getString("CataLogID") : "";
		this.sourceId = json.has("SourceID") ? json.getString("SourceID") : "";
	}
}
