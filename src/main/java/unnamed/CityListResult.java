/*
 * Parses a city list response into a status, a HasItems flag, a title, and a list of IdNameItem
 * entries read from the CityItems array.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 城市列表结果
 */
public final class CityListResult implements Serializable
{
    private static final long serialVersionUID = -3889444744390475392L;
    
    public StatusResult statusInfo;
    public boolean hasItems;
    public String title;

    /**
     * Initialized at declaration, so cityItems is empty rather than null when obj is null or
     * HasItems is false.
     */
    public ArrayList cityItems = new ArrayList();
    
    public CityListResult(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // StatusInfo
            if (obj.has("StatusInfo"))
            {
                this.statusInfo = new StatusResult(obj.getJsonObject("StatusInfo"));
            }
            else
            {
                this.statusInfo = null;
            }

            // HasItems
            if (obj.has("HasItems"))
            {
                this.hasItems = obj.getBoolean("HasItems");
            }
            else
            {
                this.hasItems = false;
            }

            // CityItems
            if (this.hasItems)
            {
                // The array is read only when HasItems was true, so the flag must be parsed first.
                // For example, HasItems false with a CityItems array present still leaves
                // cityItems empty.
                JsonArrayWrapper tmpValue = obj.getJsonArray("CityItems");
                for (int i = 0; i < tmpValue.list.size(); i++)
                {
                    JsonObject jsonObject = tmpValue.getJsonObject(i);
                    IdNameItem item = new IdNameItem(jsonObject);
                    this.cityItems.add(item);
                }
            }

            // Title
            if (obj.has("Title"))
            {
                this.title = obj.getString("Title");
            }
            else
            {
                this.title = "";
            }

        }
    }
}
