package unnamed;

import java.io.Serializable;

public final class ShopInfo implements Serializable {
    private static final long serialVersionUID = 2380470163828867343L;
    public String shopName;
    public String description;
    public String shopIcon;
    public String bgPicUrl;

    public ShopInfo(JsonObject jsonObject) throws ParseException2 {
        if (jsonObject != null) {
            if (jsonObject.has("ShopId")) {
                jsonObject.getInt("ShopId");
            }

            this.shopName = jsonObject.has("ShopName") ? jsonObject.getString("ShopName") : "";
            this.description = jsonObject.has("Description") ? jsonObject.getString("Description") : "";
            this.shopIcon = jsonObject.has("ShopIcon") ? jsonObject.getString("ShopIcon") : "";
            this.bgPicUrl = jsonObject.has("BgPicUrl") ? jsonObject.getString("BgPicUrl") : "";
        }
    }
}
