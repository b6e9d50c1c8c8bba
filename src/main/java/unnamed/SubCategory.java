package unnamed;

import java.io.Serializable;

public final class SubCategory implements Serializable
{
    private static final long serialVersionUID = 8267637349860868520L;
    
    public int cid;
    public String name;

    public SubCategory(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // CID
            if (obj.has("CID"))
            {
                int tmpValue = obj.getInt("CID");
                this.cid = tmpValue;
            }
            else
            {
                this.cid = 0;
            }

            // Name
            if (obj.has("Name"))
            {
                String tmpValue = obj.getString("Name");
                this.name = tmpValue;
            }
            else
            {
                this.name = "";
            }

            // Count
            if (obj.has("Count"))
            {
                int tmp = obj.getInt("Count");
            }

        }
    }
}
