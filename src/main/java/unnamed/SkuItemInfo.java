/*
 * Parses one purchasable SKU line. IDs are longs that default to 0; name, picture and title
 * default to ""; stock and initial buy counts default to 0. It also holds a Price and a Freight
 * object, each null when its key is missing. ShopOrderInfo builds one per InItemsList element.
 */
package unnamed;

import java.io.Serializable;

public final class SkuItemInfo implements Serializable {
    private static final long serialVersionUID = 7214855505697097740L;
    public long itemId;
    public long inItemId;
    public long skuId;
    public String skuName;
    public Price price;
    public int storeCount;
    public String pic;
    public int initBuyCount;
    public String title;
    public Freight yunfei;

    public SkuItemInfo(JsonObject jsonObject) throws ParseException2 {
        if ((jsonObject != null)) {
            this.itemId = jsonObject.has("ItemID") ? jsonObject.getLong("ItemID") : 0L;
            this.inItemId = jsonObject.has("InItemId") ? jsonObject.getLong("InItemId") : 0L;
            // IDs are read with getLong, so values beyond the int range are kept. SkuDetail reads
            // a SkuId key as an int instead.
            this.skuId = jsonObject.has("SkuId") ? jsonObject.getLong("SkuId") : 0L;
            this.skuName = jsonObject.has("SkuName") ? jsonObject.getString("SkuName") : "";
            // price is null when Price is missing, so callers must check it before use.
            this.price = jsonObject.has("Price") ? new Price(jsonObject.getJsonObject("Price")) : null;
            if (jsonObject.has("ShippingType")) {
                jsonObject.getInt("ShippingType");
            }

            if (jsonObject.has("ShippingTypeName")) {
                jsonObject.getString("ShippingTypeName");
            }

            if (jsonObject.has("PayType")) {
                jsonObject.getInt("PayType");
            }

            if (jsonObject.has("PayTypeName")) {
                jsonObject.getString("PayTypeName");
            }

            this.storeCount = jsonObject.has("StoreCount") ? jsonObject.getInt("StoreCount") : 0;
            this.pic = jsonObject.has("Pic") ? jsonObject.getString("Pic") : "";
            this.initBuyCount = jsonObject.has("InitBuyCount") ? jsonObject.getInt("InitBuyCount") : 0;
            this.title = jsonObject.has("Title") ? jsonObject.getString("Title") : "";
            this.yunfei = jsonObject.has("Yunfei") ? new Freight(jsonObject.getJsonObject("Yunfei")) : null;
        }
    }
}
