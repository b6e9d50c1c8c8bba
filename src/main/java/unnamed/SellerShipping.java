/*
 * Pairs a seller UID, 0 when absent, with that seller's Freight parsed from the Yunfei key, or
 * null when that key is missing. CartResponse builds one of these per seller list element.
 */
package unnamed;

import java.io.Serializable;

public final class SellerShipping implements Serializable {
    private static final long serialVersionUID = 253798038537856506L;
    public Freight yunfei;
    public int sellerUid;

    public SellerShipping(JsonObject jsonObject) throws ParseException2 {
        if (jsonObject != null) {
            this.yunfei = jsonObject.has("Yunfei") ? new Freight(jsonObject.getJsonObject("Yunfei")) : null;
            this.sellerUid = jsonObject.has("SellerUid") ? jsonObject.getInt("SellerUid") : 0;
        }
    }
}
