package unnamed;

import java.io.Serializable;

/** 下单支付请求的返回：交给支付插件的订单串与验签数据 */
public final class PayResponse implements Serializable {
	private static final long serialVersionUID = -2226716349474505930L;
	public StatusResult status;
	public String orderInfo;
	public String signData;

	public PayResponse(JsonObject json) throws ParseException2 {
		// A null json leaves all three fields null instead of empty strings.
		if (json != null) {
			this.status = json.has("StatusInfo") ? new StatusResult(json.getJsonObject("StatusInfo")) : null;
			this.orderInfo = json.has("OrderInfo") ? json.getString("OrderInfo") : "";
			this.signData = json.has("SignData") ? json.getString("SignData") : "";
		}
	}
}
