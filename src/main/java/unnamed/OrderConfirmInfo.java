package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Parsed order confirmation reply.
 */
public final class OrderConfirmInfo implements Serializable {
    private static final long serialVersionUID = -3333525319525735631L;
    public ArrayList<Address> receiverList = new ArrayList<Address>();
    public ArrayList<SellerCart> cartItemSellerList = new ArrayList<SellerCart>();
    public StatusResult statusInfo;
    public ActionItem guarantee;
    public String title;
    public String confirmText;
    public boolean showGuarantee;
    public boolean hasAddrList;
    public String orderIdentity;

    /**
     * Strings default to "", booleans to false, and nested objects to null. With a null input the
     * strings and objects stay null.
     */
    public OrderConfirmInfo(JsonObject jsonObject) throws ParseException2 {
        if ((jsonObject != null)) {
            this.statusInfo = jsonObject.has("StatusInfo") ? new StatusResult(jsonObject.getJsonObject("StatusInfo")) : null;
            this.guarantee = jsonObject.has("Guarantee") ? new ActionItem(jsonObject.getJsonObject("Guarantee")) : null;
            this.title = jsonObject.has("Title") ? jsonObject.getString("Title") : "";
            this.confirmText = jsonObject.has("ConfirmText") ? jsonObject.getString("ConfirmText") : "";
            this.showGuarantee = jsonObject.has("ShowGuarantee") ? jsonObject.getBoolean("ShowGuarantee") : false;
            this.hasAddrList = jsonObject.has("HasAddrList") ? jsonObject.getBoolean("HasAddrList") : false;
            this.orderIdentity = jsonObject.has("OrderIdentity") ? jsonObject.getString("OrderIdentity") : "";
            // ReceiverList is read whenever the key is present, whatever HasAddrList says.
            // ReceiverListResponse reads its list only when that flag is true.
            if (jsonObject.has("ReceiverList")) {
                JsonArrayWrapper jsonArray = jsonObject.getJsonArray("ReceiverList");
                int size = jsonArray.list.size();
                for (int i = 0; i < size; ++i) {
                    Address address = new Address(jsonArray.getJsonObject(i));
                    this.receiverList.add(address);
                }
            }
            // Each seller's cart is kept as a SellerCart, in array order. The list stays empty
            // when the key is absent.
            if (jsonObject.has("CartItemSellerList")) {
                JsonArrayWrapper jsonArray = jsonObject.getJsonArray("CartItemSellerList");
                int size = jsonArray.list.size();
                for (int i = 0; i < size; ++i) {
                    SellerCart cart = new SellerCart(jsonArray.getJsonObject(i));
                    this.cartItemSellerList.add(cart);
                }
            }
        }
    }
}
