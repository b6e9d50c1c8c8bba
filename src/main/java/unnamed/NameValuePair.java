package unnamed;

import java.io.Serializable;

/**
 * 名值对
 */
public final class NameValuePair implements Serializable
{
    private static final long serialVersionUID = -4175180902010668659L;
    
    public String name;
    public String value;

    public NameValuePair(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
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

            // Value
            if (obj.has("Value"))
            {
                String tmpValue = obj.getString("Value");
                this.value = tmpValue;
            }
            else
            {
                this.value = "";
            }

        }
    }
}
