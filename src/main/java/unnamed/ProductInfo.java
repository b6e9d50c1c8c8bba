package unnamed;

import java.io.Serializable;

/** 商品类内容项的详情 */
public final class ProductInfo implements Serializable {
	private static final long serialVersionUID = 9188057846265044062L;
	public String title;
	public String imageUrl;
	public String promotionPrice;
	public String originalPrice;
	public int dealCount;
	public int tabIndex; // 状态标签的颜色：1..4
	public String statusText;
	public String sourceUrl;

	/**
	 * json must not be null, unlike Price and ProductItem. A missing TabIndex gives 0, outside the
	 * 1..4 colour range.
	 */
	public ProductInfo(JsonObject json) throws ParseException2 {
		this.title = json.has("Title") ? json.getString("Title") : "";
		this.imageUrl = json.has("ImageUrl") ? json.getString("ImageUrl") : "";
		this.promotionPrice = json.has("PromotionPrice") ? json.getString("PromotionPrice") : "";
		this.originalPrice = json.has("OriginalPrice") ? json.getString("OriginalPrice") : "";
		this.dealCount = json.has("DealCount") ? json.getInt("DealCount") : 0;
		this.tabIndex = json.has("TabIndex") ? json.getInt("TabIndex") : 0;
		this.statusText = json.has("StatusText") ? json.getString("StatusText") : "";
		this.sourceUrl = json.has("SourceUrl") ? json.getString("SourceUrl") : "";
	}
}
