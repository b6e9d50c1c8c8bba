/*
 * Parses a favorite response into the favoriting user's brief and a status result. Each is built
 * from its nested object, or set to null when its key is missing.
 */
package unnamed;

import java.io.Serializable;

/**
 * 喜欢
 */
public final class FavoriteInfo implements Serializable
{
    private static final long serialVersionUID = 1414503536928340162L;
    
    public UserBrief userFav;
    public StatusResult statusInfo;

    /**
     * A null obj also leaves both fields null, so callers get the same result as from an empty
     * object.
     */
    public FavoriteInfo(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // UserFav
            if (obj.has("UserFav"))
            {
                this.userFav = new UserBrief(obj.getJsonObject("UserFav"));
            }
            else
            {
                this.userFav = null;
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
