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
            // Deliver
            if (obj.has("Deliver"))
            {
                String tmp = obj.getString("Deliver");
            }

            // COST
            if (obj.has("COST"))
            {
                JsonObject jsonObject = obj.getJsonObject("COST");
                Price tmp = new Price(jsonObject);
            }

        }
    }
}
