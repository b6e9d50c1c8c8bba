/*
 * Turns an item detail reply into typed fields. Each nested object key becomes its own wrapper
 * when present and null otherwise, and three arrays are filled element by element in array order.
 * A missing Title becomes an empty string. A null input keeps the three lists empty and every
 * other field null. A ParseException2 from any nested constructor stops construction.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ItemDetailResponse implements Serializable {
    private static final long serialVersionUID = 5953290776171458005L;
    /**
     * The three lists are created at declaration, so callers get an empty list rather than null
     * whether or not the arrays appear in the reply.
     */
    public ArrayList discountList = new ArrayList();
    public ArrayList properties = new ArrayList();
    public ArrayList<ActionItemCard> relatedItems = new ArrayList<ActionItemCard>();
    public BoughtInfo boughtInfo;
    public StatusResult statusInfo;
    public ShopUser ownerShop;
    public ItemBasicInfo itemInfo;
    public PictureWallData itemDetails;
    public CommentListResult comment;
    public ActionItem buyActionItem;
    public String title;

    public ItemDetailResponse(JsonObject jsonObject) throws ParseException2 {
        if ((jsonObject != null)) {
            this.boughtInfo = jsonObject.has("BoughtInfo") ? new BoughtInfo(jsonObject.getJsonObject("BoughtInfo")) : null;
            this.statusInfo = jsonObject.has("StatusInfo") ? new StatusResult(jsonObject.getJsonObject("StatusInfo")) : null;
            this.ownerShop = jsonObject.has("OwnerShop") ? new ShopUser(jsonObject.getJsonObject("OwnerShop")) : null;
            this.itemInfo = jsonObject.has("ItemInfo") ? new ItemBasicInfo(jsonObject.getJsonObject("ItemInfo")) : null;
            this.itemDetails = jsonObject.has("ItemDetails") ? new PictureWallData(jsonObject.getJsonObject("ItemDetails")) : null;
            // Each Properties element becomes a NameValuePair, so a three-element array yields
            // three pairs in the same order.
            if (jsonObject.has("Properties")) {
                JsonArrayWrapper jsonArray = jsonObject.getJsonArray("Properties");
                for (int i = 0; i < jsonArray.list.size(); ++i) {
                    NameValuePair pair = new NameValuePair(jsonArray.getJsonObject(i));
                    this.properties.add(pair);
                }
            }
            // DiscountList elements are wrapped as DiscountItem and appended in array order to the
            // list made at declaration.
            if (jsonObject.has("DiscountList")) {
                JsonArrayWrapper jsonArray = jsonObject.getJsonArray("DiscountList");
                for (int i = 0; i < jsonArray.list.size(); ++i) {
                    DiscountItem item = new DiscountItem(jsonArray.getJsonObject(i));
                    this.discountList.add(item);
                }
            }
            this.comment = jsonObject.has("Comment") ? new CommentListResult(jsonObject.getJsonObject("Comment")) : null;
            if (jsonObject.has("RelatedItems")) {
                JsonArrayWrapper jsonArray = jsonObject.getJsonArray("RelatedItems");
                // The size is read once before the loop, and each RelatedItems element is appended
                // to relatedItems as an ActionItemCard in array order.
                int size = jsonArray.list.size();
                for (int i = 0; i < size; ++i) {
                    ActionItemCard card = new ActionItemCard(jsonArray.getJsonObject(i));
                    this.relatedItems.add(card);
                }
            }
            this.buyActionItem = jsonObject.has("BuyActionItem") ? new ActionItem(jsonObject.getJsonObject("BuyActionItem")) : null;
            // An absent Title yields "" rather than null, so callers can use title without a null
            // check.
            this.title = jsonObject.has("Title") ? jsonObject.getString("Title") : "";
        }
    }
}
