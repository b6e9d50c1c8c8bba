/*
 * Accepts a delivery JSON object and builds a Price from its COST key when that key is present;
 * the class exposes no fields.
 */
package unnamed;

import java.io.Serializable;

/**
 * 快递
 */
public final class DeliverInfo implements Serializable
{
    private static final long serialVersionUID = -2727716876178530304L;
    

    public DeliverInfo(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // COST
            if (obj.has("COST"))
            {
                new Price(obj.getJsonObject("COST"));
            }

        }
    }
}
