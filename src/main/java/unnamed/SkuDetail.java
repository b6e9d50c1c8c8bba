/*
 * Parses a SKU entry in two optional halves chosen by the caller. The first flag reads the main
 * SKU fields: ID, item and category names, stock count and price. The second flag reads the
 * sub-item and sub-category names. Fields of a half that is not requested keep their Java
 * defaults, 0 or null.
 */
package unnamed;

import java.io.Serializable;

public final class SkuDetail implements Serializable {
    private static final long serialVersionUID = -6572959401668334669L;
    public int skuId;
    public String skuItemName;
    public String skuCataName;
    public int storeCount;
    public String skuPrice;
    public String skuSubItemName;
    public String skuSubCataName;

    /**
     * Passing (true, false) fills only skuId through skuPrice, and (false, true) fills only the
     * two sub names. Passing (false, false) stores nothing.
     */
    public SkuDetail(JsonObject paramJsonObject, boolean paramBoolean1, boolean paramBoolean2) throws ParseException2 {
        if ((paramJsonObject != null)) {
            if (paramBoolean1) {
                this.skuId = paramJsonObject.has("SkuId") ? paramJsonObject.getInt("SkuId") : 0;
                if (paramJsonObject.has("SkuItemID")) {
                    paramJsonObject.getInt("SkuItemID");
                }
                this.skuItemName = paramJsonObject.has("SkuItemName") ? paramJsonObject.getString("SkuItemName") : "";
                if (paramJsonObject.has("SkuCataID")) {
                    paramJsonObject.getInt("SkuCataID");
                }
                this.skuCataName = paramJsonObject.has("SkuCataName") ? paramJsonObject.getString("SkuCataName") : "";
                this.storeCount = paramJsonObject.has("StoreCount") ? paramJsonObject.getInt("StoreCount") : 0;
                // The price is kept as a string and falls back to "0", not "", when SkuPrice is
                // missing.
                this.skuPrice = paramJsonObject.has("SkuPrice") ? paramJsonObject.getString("SkuPrice") : "0";
                if (paramJsonObject.has("SkuName")) {
                    paramJsonObject.getString("SkuName");
                }
            }
            if (paramBoolean2) {
                if (paramJsonObject.has("SkuSubItemID")) {
                    paramJsonObject.getInt("SkuSubItemID");
                }
                // Sub names default to "" when their keys are missing, but only when the second
                // flag is set. Otherwise they stay null.
                this.skuSubItemName = paramJsonObject.has("SkuSubItemName") ? paramJsonObject.getString("SkuSubItemName") : "";
                if (paramJsonObject.has("SkuSubCataID")) {
                    paramJsonObject.getInt("SkuSubCataID");
                }
                this.skuSubCataName = paramJsonObject.has("SkuSubCataName") ? paramJsonObject.getString("SkuSubCataName") : "";
            }
        }
    }
}
