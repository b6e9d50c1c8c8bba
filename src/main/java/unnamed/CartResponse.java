/*
 * Builds a cart reply from a parsed JSON object. It holds an optional status block and one
 * SellerShipping entry per element of the seller list, kept in array order. A null input leaves
 * both fields null.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CartResponse implements Serializable {
    private static final long serialVersionUID = 8812608498309329145L;
    public StatusResult statusInfo;
    public ArrayList cartItemSellerList;

    public CartResponse(JsonObject jsonObject) throws ParseException2 {
        if ((jsonObject != null)) {
            this.statusInfo = jsonObject.has("StatusInfo") ? new StatusResult(jsonObject.getJsonObject("StatusInfo")) : null;
            // The list is created only when the key is present, so cartItemSellerList stays null,
            // not empty, when the reply leaves it out.
            if (jsonObject.has("CartItemSellerList")) {
                this.cartItemSellerList = new ArrayList();
                JsonArrayWrapper jsonArray = jsonObject.getJsonArray("CartItemSellerList");
                for (int i = 0; i < jsonArray.list.size(); i++) {
                    SellerShipping freight = new SellerShipping(jsonArray.getJsonObject(i));
                    cartItemSellerList.add(freight);
                }

            }

        }
    }
}
