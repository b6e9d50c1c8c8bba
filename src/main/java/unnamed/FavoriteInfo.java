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

    public FavoriteInfo(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // UserFav
            if (obj.has("UserFav"))
            {
                JsonObject jsonObject = obj.getJsonObject("UserFav");
                this.userFav = new UserBrief(jsonObject);
            }
            else
            {
                this.userFav = null;
            }

            // StatusInfo
            if (obj.has("StatusInfo"))
            {
                JsonObject jsonObject2 = obj.getJsonObject("StatusInfo");
                this.statusInfo = new StatusResult(jsonObject2);
            }
            else
            {
                this.statusInfo = null;
            }

        }
    }
}
