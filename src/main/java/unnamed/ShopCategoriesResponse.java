/*
 * Parses a shop category reply: an optional status object, an optional ShopInfo object, a title
 * that defaults to "", and one CategoryTree per Categories element, appended in order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ShopCategoriesResponse implements Serializable {
    private static final long serialVersionUID = 2871875167830064397L;
    /**
     * Created at declaration, so callers get an empty list when the reply has no Categories or the
     * input is null.
     */
    public ArrayList categories = new ArrayList();
    public StatusResult statusInfo;
    public ShopInfo shop;
    public String title;

    public ShopCategoriesResponse(JsonObject jsonObject) throws ParseException2 {
        if ((jsonObject != null)) {
            this.statusInfo = jsonObject.has("StatusInfo") ? new StatusResult(jsonObject.getJsonObject("StatusInfo")) : null;
            // shop is null when the Shop key is missing. ShopInfo itself fills absent string keys
            // with empty strings.
            this.shop = jsonObject.has("Shop") ? new ShopInfo(jsonObject.getJsonObject("Shop")) : null;
            this.title = jsonObject.has("Title") ? jsonObject.getString("Title") : "";
            if (jsonObject.has("Categories")) {
                JsonArrayWrapper jsonArray = jsonObject.getJsonArray("Categories");
                int size = jsonArray.list.size();
                for (int i = 0; i < size; ++i) {
                    CategoryTree category = new CategoryTree(jsonArray.getJsonObject(i));
                    this.categories.add(category);
                }
            }

        }
    }
}
