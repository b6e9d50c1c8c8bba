package unnamed;

import java.io.Serializable;

/** 当前用户是否买过该商品 */
public final class BoughtInfo implements Serializable {
	private static final long serialVersionUID = -3915727460126587911L;
	public boolean bought;
	public boolean againBuy;

	/**
	 * Null json leaves both flags false.
	 */
	public BoughtInfo(JsonObject json) throws ParseException2 {
		if (json != null) {
			this.bought = json.has("Bought") ? json.getBoolean("Bought") : false;
			this.againBuy = json.has("AgainBuy") ? json.getBoolean("AgainBuy") : false;
		}
	}
}
