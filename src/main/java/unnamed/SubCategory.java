/*
 * Holds one child category's id and name, parsed from the keys CID and Name with 0 or an empty
 * string when missing. CategoryTree builds one for each element of its Children array.
 */
package unnamed;

import java.io.Serializable;

public final class SubCategory implements Serializable
{
    private static final long serialVersionUID = 8267637349860868520L;
    
    public int cid;
    public String name;

    /**
     * A null obj assigns nothing, so cid stays 0 and name stays null.
     */
    public SubCategory(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // CID
            if (obj.has("CID"))
            {
                this.cid = obj.getInt("CID");
            }
            else
            {
                this.cid = 0;
            }

            // Name
            if (obj.has("Name"))
            {
                this.name = obj.getString("Name");
            }
            else
            {
                this.name = "";
            }

            // Count
            if (obj.has("Count"))
            {
                obj.getInt("Count");
            }

        }
    }
}
