/*
 * Builds one category node from JSON: its id and name, plus a list of SubCategory children with
 * one entry for each element of the Children array, in array order. A missing id or name becomes 0
 * or an empty string.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 分类树信息
 */
public final class CategoryTree implements Serializable
{
    private static final long serialVersionUID = -7394275098049449502L;
    
    public int cid;
    public String name;
    public ArrayList children;

    public CategoryTree(JsonObject obj) throws ParseException2
    {
    	// children is created before the null check. It is therefore never null after
    	// construction, and it is empty when obj is null or has no Children key.
    	children = new ArrayList();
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

            // Children
            if (obj.has("Children"))
            {
                JsonArrayWrapper tmpValue = obj.getJsonArray("Children");
                int length = tmpValue.list.size();
                for (int i = 0; i < length; i++)
                {
                    JsonObject jsonObject = tmpValue.getJsonObject(i);
                    SubCategory item = new SubCategory(jsonObject);
                    this.children.add(item);
                }
            }
        }
    }
}
