/*
 * Parses one shop's part of an order: the name, the shop and owner IDs as longs that default to 0,
 * and a list of SkuItemInfo built from InItemsList.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ShopOrderInfo implements Serializable {
    private static final long serialVersionUID = 6172095491054100474L;
    public String shopName;
    public long shopId;
    public long shopUserId;
    /**
     * Declared as a raw List and created only when InItemsList is present, so it is null, not
     * empty, for replies without that key.
     */
    public List inItemsList;

    public ShopOrderInfo(JsonObject jsonObject) throws ParseException2 {
        if ((jsonObject != null)) {
            this.shopName = jsonObject.has("ShopName") ? jsonObject.getString("ShopName") : "";
            if (jsonObject.has("ShippingPrice")) {
                jsonObject.getDouble("ShippingPrice");
            }

            this.shopId = jsonObject.has("ShopID") ? jsonObject.getLong("ShopID") : 0L;
            this.shopUserId = jsonObject.has("ShopUserId") ? jsonObject.getLong("ShopUserId") : 0L;
            if (jsonObject.has("InItemsList")) {
                this.inItemsList = new ArrayList();
                JsonArrayWrapper jsonArray = jsonObject.getJsonArray("InItemsList");
                // Each element becomes a SkuItemInfo appended in array order, so an empty array
                // gives an empty, non-null list.
                for (int i = 0; i < jsonArray.list.size(); i++) {
                    SkuItemInfo item = new SkuItemInfo(jsonArray.getJsonObject(i));
                    this.inItemsList.add(item);
                }
            }
        }
    }
}
