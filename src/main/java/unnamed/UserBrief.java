/*
 * Parses a short user record: the UID as a long that defaults to 0, and a head image URL that
 * defaults to "". A null input leaves uid 0 and headUrl null.
 */
package unnamed;

import java.io.Serializable;

public final class UserBrief implements Serializable {
    private static final long serialVersionUID = -4347411899424965280L;
    public long uid;
    public String headUrl;

    public UserBrief(JsonObject jsonObject) throws ParseException2 {
        if ((jsonObject != null)) {
            this.uid = jsonObject.has("UID") ? jsonObject.getLong("UID") : 0L;
            if (jsonObject.has("Nick")) {
                jsonObject.getString("Nick");
            }
            this.headUrl = jsonObject.has("HeadUrl") ? jsonObject.getString("HeadUrl") : "";
        }
    }
}
