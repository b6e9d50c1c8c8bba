package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 商品详情的基本信息（价格、图片、SKU、收藏） */
public final class ItemBasicInfo implements Serializable {
	private static final long serialVersionUID = -1207533916409962514L;
	public long goodsId;
	public long skuId;
	public String title;
	public String source;
	public Price price;
	public Price orgPrice;
	public Freight freight;
	public String noticeHead;
	public String noticeTail;
	public List<String> pictures = new ArrayList<String>();
	public boolean isLiked;
	public int likeCount;
	public ArrayList<UserBrief> favList = new ArrayList<UserBrief>();
	public ActionItem shopAction; // 更多收藏者
	public int storage;
	public boolean hasSku;
	public boolean hasSubSku;
	public ArrayList<String> skuNames = new ArrayList<String>();
	public ArrayList<String> subSkuNames = new ArrayList<String>();
	/** skus[i * subSkuNames.size() + j]：第i个SKU与第j个子SKU的组合，没有的组合为null */
	public SkuDetail[] skus = new SkuDetail[0];

	public ItemBasicInfo(JsonObject json) throws ParseException2 {
		// Null input leaves every field at its default.
		if (json == null)
			return;
		this.goodsId = json.has("ItemID") ? json.getLong("ItemID") : 0;
		this.skuId = json.has("SkuId") ? json.getLong("SkuId") : 0;
		this.title = json.has("Title") ? json.getString("Title") : "";
		this.source = json.has("Source") ? json.getString("Source") : "";
		this.price = json.has("Price") ? new Price(json.getJsonObject("Price")) : null;
		this.orgPrice = json.has("OrgPrice") ? new Price(json.getJsonObject("OrgPrice")) : null;
		this.freight = json.has("Yunfei") ? new Freight(json.getJsonObject("Yunfei")) : null;
		this.noticeHead = json.has("NoticeHead") ? json.getString("NoticeHead") : "";
		this.noticeTail = json.has("NoticeTail") ? json.getString("NoticeTail") : "";
		// Comma-separated; the list from Arrays.asList is fixed-size, so adding or removing
		// throws.
		if (json.has("Pictures") && !json.getString("Pictures").equals(""))
			this.pictures = Arrays.asList(json.getString("Pictures").split(","));
		this.isLiked = json.has("IsLiked") ? json.getBoolean("IsLiked") : false;
		this.likeCount = json.has("LikeCount") ? json.getInt("LikeCount") : 0;
		if (json.has("FavList")) {
			JsonArrayWrapper arr = json.getJsonArray("FavList");
			for (int i = 0; i < arr.list.size(); i++)
				this.favList.add(new UserBrief(arr.getJsonObject(i)));
		}
		this.shopAction = json.has("FavMore") ? new ActionItem(json.getJsonObject("FavMore")) : null;
		this.storage = json.has("StoreCount") ? json.getInt("StoreCount") : 0;
		this.hasSku = json.has("HasSku") ? json.getBoolean("HasSku") : false;
		// HasSubSku counts only when HasSku is true.
		this.hasSubSku = this.hasSku && json.has("HasSubSku") ? json.getBoolean("HasSubSku") : false;
		if (this.hasSku && json.has("SkuList")) {
			JsonArrayWrapper arr = json.getJsonArray("SkuList");
			SkuDetail[] list = new SkuDetail[arr.list.size()];
			for (int i = 0; i < list.length; i++) {
				list[i] = new SkuDetail(arr.getJsonObject(i), true, this.hasSubSku);
				// Names keep first-appearance order, which fixes their index in skus.
				if (!this.skuNames.contains(list[i].skuItemName))
					this.skuNames.add(list[i].skuItemName);
				if (this.hasSubSku && !this.subSkuNames.contains(list[i].skuSubItemName))
					this.subSkuNames.add(list[i].skuSubItemName);
			}
			// Names A,B and sub names S,M,L give 6 slots; B with M lands at 1*3+1=4. Without sub
			// SKUs the index is the name's position.
			int subCount = this.hasSubSku ? this.subSkuNames.size() : 1;
			this.skus = new SkuDetail[this.skuNames.size() * subCount];
			// A repeated combination overwrites the earlier one; combinations never listed stay
			// null.
			for (SkuDetail sku : list)
				this.skus[this.skuNames.indexOf(sku.skuItemName) * subCount
						+ (this.hasSubSku ? this.subSkuNames.indexOf(sku.skuSubItemName) : 0)] = sku;
		}
		// HasSku without a usable SkuList ends with both flags false.
		if (this.skus.length == 0)
			this.hasSku = this.hasSubSku = false;
	}
}
