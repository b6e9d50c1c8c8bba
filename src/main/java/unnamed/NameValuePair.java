/*
 * Holds a pair of name and value strings parsed from the JSON keys Name and Value, each defaulting
 * to an empty string when missing.
 */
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

    /**
     * With a null obj both fields stay null rather than empty.
     */
    public NameValuePair(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // Name
            if (obj.has("Name"))
            {
                this.name = obj.getString("Name");
            }
            else
            {
                this.name = "";
            }

            // Value
            if (obj.has("Value"))
            {
                this.value = obj.getString("Value");
            }
            else
            {
                this.value = "";
            }

        }
    }
}
