/*
 * Builds a cart item count and its status result from a parsed JSON object, using 0 or null for
 * any key that is absent.
 */
package unnamed;

import java.io.Serializable;

/**
 * 购物车商品数量
 */
public final class CartCountInfo implements Serializable
{
    private static final long serialVersionUID = -5682648784822486907L;
    
    public int inCartCount; //购物车商品数量
    public StatusResult statusInfo; //返回状态信息

    /**
     * When obj is null no branch runs, so inCartCount stays 0 and statusInfo stays null, the same
     * values a missing key gives.
     */
    public CartCountInfo(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // InCartCount
            if (obj.has("InCartCount"))
            {
                this.inCartCount = obj.getInt("InCartCount");
            }
            else
            {
                this.inCartCount = 0;
            }

            // StatusInfo
            if (obj.has("StatusInfo"))
            {
                this.statusInfo = new StatusResult(obj.getJsonObject("StatusInfo"));
            }
            else
            {
                this.statusInfo = null;
            }

        }
    }
}
