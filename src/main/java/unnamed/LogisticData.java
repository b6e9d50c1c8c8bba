package unnamed;

import java.io.Serializable;

/** 订单物流（WsLogisticInfo） */
public final class LogisticData implements Serializable {
	private static final long serialVersionUID = 778201079300676410L;
	public StatusResult status;
	public String title;
	public LogisticInfo info;

	public LogisticData(JsonObject json) throws ParseException2 {
		// Each absent field gets its own fallback: status and info become null, title becomes
		// empty.
		this.status = json.has("StatusInfo") ? new StatusResult(json.getJsonObject("StatusInfo")) : null;
		this.title = json.has("Title") ? json.getString("Title") : "";
		this.info = json.has("LogisticInfo") ? new LogisticInfo(json.getJsonObject("LogisticInfo")) : null;
	}
}
