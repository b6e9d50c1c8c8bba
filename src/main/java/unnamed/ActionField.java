package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 动作表单的一个输入项：提交时的参数名，级联目录的ID，图片项的图片；
 * Type：0 隐藏值，1 单行文字，2 多行文字，3 密码，4 下拉选择（有 CataLogID 时随上一个下拉级联），
 * 5 多选，6 图片（SourceID 为图片网址，点击看大图），7 上传图片，8 说明文字
 */
public final class ActionField implements Serializable {
	private static final long serialVersionUID = -2680384571370594727L;
	public String name = "";
	public String catalogId = "";
	public String sourceId = "";
	public String title = "";
	public String value = "";
	public int type;
	public ArrayList<NameValuePair> items = new ArrayList<NameValuePair>();

	public ActionField(JsonObject json) throws ParseException2 {
		this.name = json.has("Name") ? json.getString("Name") : "";
		this.catalogId = json.has("CataLogID") ? json.getString("CataLogID") : "";
		this.sourceId = json.has("SourceID") ? json.getString("SourceID") : "";
		this.title = json.has("Title") ? json.getString("Title") : "";
		this.value = json.has("Value") ? json.getString("Value") : "";
		// A missing Type falls back to 1, a single-line text field. The field initializers above
		// are always overwritten here.
		this.type = json.has("Type") ? json.getInt("Type") : 1;
		// Without Items, the list stays empty. Otherwise the entries keep the JSON order.
		if (json.has("Items")) {
			JsonArrayWrapper arr = json.getJsonArray("Items");
			for (int i = 0; i < arr.list.size(); i++)
				this.items.add(new NameValuePair(arr.getJsonObject(i)));
		}
	}
}
