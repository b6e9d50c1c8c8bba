/*
 * Parses a login reply: the IsWeshopUser flag, which defaults to false; two SNS login strings,
 * which default to ""; and an optional status block.
 */
package unnamed;

import java.io.Serializable;

public final class UserLoginInfo implements Serializable {
    private static final long serialVersionUID = -8306001142798679755L;
    public boolean isWeshopUser;
    public String snsLoginWeibo;
    public String snsLoginQqt;
    public StatusResult statusInfo;

    public UserLoginInfo(JsonObject jsonObject) throws ParseException2 {
        if ((jsonObject != null)) {
            this.isWeshopUser = jsonObject.has("IsWeshopUser") ? jsonObject.getBoolean("IsWeshopUser") : false;
            this.snsLoginWeibo = jsonObject.has("SnsLoginWeibo") ? jsonObject.getString("SnsLoginWeibo") : "";
            // The JSON key is SnsLoginQQT while the field is snsLoginQqt, so renaming either side
            // must keep that mapping.
            this.snsLoginQqt = jsonObject.has("SnsLoginQQT") ? jsonObject.getString("SnsLoginQQT") : "";
            this.statusInfo = jsonObject.has("StatusInfo") ? new StatusResult(jsonObject.getJsonObject("StatusInfo")) : null;
        }
    }
}
