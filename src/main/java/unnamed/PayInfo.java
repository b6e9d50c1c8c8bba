/*
 * Parses a payment reply into a status block, an online pay flag that defaults to false, and a
 * TIDs string that defaults to "". A null input leaves statusInfo and tids null and onlinePay
 * false.
 */
package unnamed;

import java.io.Serializable;

public final class PayInfo implements Serializable {
    private static final long serialVersionUID = 1200322155362523154L;
    public StatusResult statusInfo;
    public boolean onlinePay;
    public String tids;

    public PayInfo(JsonObject jsonObject) throws ParseException2 {
        if ((jsonObject != null)) {
            this.statusInfo = jsonObject.has("StatusInfo") ? new StatusResult(jsonObject.getJsonObject("StatusInfo")) : null;
            this.onlinePay = jsonObject.has("OnlinePay") ? jsonObject.getBoolean("OnlinePay") : false;
            this.tids = jsonObject.has("TIDs") ? jsonObject.getString("TIDs") : "";
            if (jsonObject.has("Title")) {
                jsonObject.getString("Title");
            }
        }
    }
}
