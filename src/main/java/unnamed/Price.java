package unnamed;

import java.io.Serializable;

/** 价格：币种符号 + 金额 */
public final class Price implements Serializable {
	private static final long serialVersionUID = 2871533296046420115L;
	public String symbol;
	public String amount;

	/**
	 * A null json leaves both fields null; format() then returns an empty string.
	 */
	public Price(JsonObject json) throws ParseException2 {
		if (json != null) {
			this.symbol = json.has("Symbol") ? json.getString("Symbol") : "";
			this.amount = json.has("Amount") ? json.getString("Amount") : "";
		}
	}

	/** 显示文字，没有金额时为空串 */
	public final String format() {
		return amount == null || amount.equals("") ? "" : symbol + amount;
	}
}
