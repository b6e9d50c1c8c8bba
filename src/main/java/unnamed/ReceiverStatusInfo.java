/*
 * Parses a reply that carries a receiver ID, which defaults to 0 when absent, and an optional
 * status block. A null input leaves receiverId 0 and statusInfo null.
 */
package unnamed;

import java.io.Serializable;

public final class ReceiverStatusInfo implements Serializable {
    private static final long serialVersionUID = -3649920063205478957L;
    public int receiverId;
    public StatusResult statusInfo;

    public ReceiverStatusInfo(JsonObject jsonObject) throws ParseException2 {
        if ((jsonObject != null)) {
            this.receiverId = jsonObject.has("ReceiverID") ? jsonObject.getInt("ReceiverID") : 0;
            this.statusInfo = jsonObject.has("StatusInfo") ? new StatusResult(jsonObject.getJsonObject("StatusInfo")) : null;
        }
    }
}
