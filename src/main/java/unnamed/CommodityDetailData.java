package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 商品详情页（内容展示）的数据：主信息、顶部、底部、品牌、同店商品 */
public final class CommodityDetailData implements Serializable {
	private static final long serialVersionUID = -4470526990457217301L;
	public Info info;
	public Top top;
	public Bottom bottom;
	public Brand brand;
	public ArrayList<CommodityDetailImage> images = new ArrayList<CommodityDetailImage>();

	/**
	 * A null json leaves info, top, bottom and brand null and images empty, so callers must check.
	 */
	public CommodityDetailData(JsonObject json) throws ParseException2 {
		if (json == null)
			return;
		// Each section is built even when its key is missing, so after a non-null json these four
		// are never null.
		this.info = new Info(json.has("Info") ? json.getJsonObject("Info") : null);
		this.top = new Top(json.has("Top") ? json.getJsonObject("Top") : null);
		this.bottom = new Bottom(json.has("Bottom") ? json.getJsonObject("Bottom") : null);
		this.brand = new Brand(json.has("Brand") ? json.getJsonObject("Brand") : null);
		if (json.has("Images")) {
			JsonArrayWrapper arr = json.getJsonArray("Images");
			for (int i = 0; i < arr.list.size(); i++)
				this.images.add(new CommodityDetailImage(arr.getJsonObject(i)));
		}
	}

	/**
	 * A missing key or null object yields "", so string fields filled through here never hold
	 * null.
	 */
	static String text(JsonObject json, String key) throws ParseException2 {
		return json != null && json.has(key) ? json.getString(key) : "";
	}

	/**
	 * Null when absent; callers check before acting on it.
	 */
	static ActionItem action(JsonObject json) throws ParseException2 {
		return json != null && json.has("ActionItem") ? new ActionItem(json.getJsonObject("ActionItem")) : null;
	}

	public static final class Info implements Serializable {
		private static final long serialVersionUID = 1L;
		public long detailId;
		public String[] pictures;
		public String title, subtitle, summary, originalPrice, tag, promotion, shipping;
		public Button buyButton;

		Info(JsonObject json) throws ParseException2 {
			// 0 when the key is missing or json is null.
			this.detailId = json != null && json.has("DetailId") ? json.getLong("DetailId") : 0;
			// Comma-separated list. An empty or missing value splits into a one-element array
			// holding "", not an empty array.
			this.pictures = text(json, "Pictures").split(",");
			this.title = text(json, "Title");
			this.subtitle = text(json, "Subtitle");
			this.summary = text(json, "Summary");
			this.originalPrice = text(json, "OriginalPrice");
			this.tag = text(json, "Tag");
			this.promotion = text(json, "Promotion");
			this.shipping = text(json, "Shipping");
			this.buyButton = json != null && json.has("BuyButton") ? new Button(json.getJsonObject("BuyButton")) : null;
		}
	}

	public static final class Top implements Serializable {
		private static final long serialVersionUID = 1L;
		public String category;
		public Button button;

		Top(JsonObject json) throws ParseException2 {
			this.category = text(json, "Category");
			this.button = json != null && json.has("Button") ? new Button(json.getJsonObject("Button")) : null;
		}
	}

	public static final class Bottom implements Serializable {
		private static final long serialVersionUID = 1L;
		public String shopName, title, subtitle, summary;
		public ActionItem action; // 点中底部栏

		Bottom(JsonObject json) throws ParseException2 {
			this.shopName = text(json, "ShopName");
			this.title = text(json, "Title");
			this.subtitle = text(json, "Subtitle");
			this.summary = text(json, "Summary");
			this.action = action(json);
		}
	}

	public static final class Brand implements Serializable {
		private static final long serialVersionUID = 1L;
		public String brand, label, image, icon;
		public ActionItem action; // 打开详情页

		Brand(JsonObject json) throws ParseException2 {
			this.brand = text(json, "Brand");
			this.label = text(json, "Label");
			this.image = text(json, "Image");
			this.icon = text(json, "Icon");
			this.action = action(json);
		}
	}

	/** 按钮：style 0 灰 1 购买 2 信息 */
	public static final class Button implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Read independently of each other, so both may be false.
		 */
		public boolean enabled, disabled;
		public String text;
		public int style;
		public ActionItem action;

		/**
		 * Unlike the section constructors, this requires a non-null json. Callers only build it
		 * after has() succeeded.
		 */
		Button(JsonObject json) throws ParseException2 {
			this.enabled = json.has("Enabled") ? json.getBoolean("Enabled") : false;
			this.disabled = json.has("Disabled") ? json.getBoolean("Disabled") : false;
			this.text = text(json, "Text");
			this.style = json.has("Style") ? json.getInt("Style") : 0;
			this.action = action(json);
		}
	}
}
