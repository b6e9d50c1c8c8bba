/*
 * Wraps a paged item list reply: an optional status object, an optional page info object, and one
 * ProductItem per element of the Items array, appended in order. Items starts empty and stays
 * empty when the array is missing or the input is null.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ItemListResponse implements Serializable {
    private static final long serialVersionUID = -7898914404442512346L;
    public ArrayList items = new ArrayList();
    public StatusResult statusInfo;
    public PageInfo pageInfo;

    public ItemListResponse(JsonObject jsonObject) throws ParseException2 {
        if ((jsonObject != null)) {
            this.statusInfo = jsonObject.has("StatusInfo") ? new StatusResult(jsonObject.getJsonObject("StatusInfo")) : null;
            if (jsonObject.has("Title")) {
                jsonObject.getString("Title");
            }

            // pageInfo is null when the reply carries no PageInfo key, so callers must check it
            // before reading paging data.
            this.pageInfo = jsonObject.has("PageInfo") ? new PageInfo(jsonObject.getJsonObject("PageInfo")) : null;
            if (jsonObject.has("Items")) {
                JsonArrayWrapper jsonArray = jsonObject.getJsonArray("Items");
                int size = jsonArray.list.size();
                for (int i = 0; i < size; ++i) {
                    ProductItem item = new ProductItem(jsonArray.getJsonObject(i));
                    this.items.add(item);
                }
            }
        }
    }
}
