package unnamed;

import java.io.Serializable;

/** 物流跟踪节点：时间（yyyy-MM-dd HH:mm:ss）和描述；dateLabel 由界面按日期分组填写 */
public final class LogisticNode implements Serializable {
	private static final long serialVersionUID = -626920722240965786L;
	public String time;
	public String info;
	/**
	 * Not read from JSON; it stays empty until the UI assigns a date group.
	 */
	public String dateLabel = "";

	public LogisticNode(JsonObject json) throws ParseException2 {
		this.time = json.has("Time") ? json.getString("Time") : "";
		this.info = json.has("Info") ? json.getString("Info") : "";
	}
}
