/*
 * Parses a shop's display data. Each string field defaults to "" when its key is missing, while a
 * null input leaves them all null.
 */
package unnamed;

import java.io.Serializable;

public final class ShopInfo implements Serializable {
    private static final long serialVersionUID = 2380470163828867343L;
    public String shopName;
    public String info;
    public String shopIcon;
    public String bgUrl;

    public ShopInfo(JsonObject jsonObject) throws ParseException2 {
        if (jsonObject != null) {
            if (jsonObject.has("ShopId")) {
                jsonObject.getInt("ShopId");
            }

            this.shopName = jsonObject.has("ShopName") ? jsonObject.getString("ShopName") : "";
            // The Description key is stored in the field named info, so a search for a description
            // field will not find it.
            this.info = jsonObject.has("Description") ? jsonObject.getString("Description") : "";
            this.shopIcon = jsonObject.has("ShopIcon") ? jsonObject.getString("ShopIcon") : "";
            this.bgUrl = jsonObject.has("BgPicUrl") ? jsonObject.getString("BgPicUrl") : "";
        }
    }
}
