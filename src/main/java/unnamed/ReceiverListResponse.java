/*
 * Parses a receiver list reply. Receivers are read only when HasAddrList is true, and each element
 * becomes a ReceiverAddress appended in order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ReceiverListResponse implements Serializable {
    private static final long serialVersionUID = -8574111013094356535L;
    public ArrayList receiverList = new ArrayList();
    public StatusResult statusInfo;
    public boolean hasAddrList;

    public ReceiverListResponse(JsonObject jsonObject) throws ParseException2 {
        if ((jsonObject != null)) {
            this.statusInfo = jsonObject.has("StatusInfo") ? new StatusResult(jsonObject.getJsonObject("StatusInfo")) : null;
            this.hasAddrList = jsonObject.has("HasAddrList") ? jsonObject.getBoolean("HasAddrList") : false;
            // The flag, not the presence of the key, guards the array read, so a reply that sets
            // HasAddrList true is expected to carry ReceiverList as well. With the flag false or
            // absent, the list stays empty.
            if (this.hasAddrList) {
                JsonArrayWrapper jsonArray = jsonObject.getJsonArray("ReceiverList");
                for (int i = 0; i < jsonArray.list.size(); i++) {
                    ReceiverAddress receiver = new ReceiverAddress(jsonArray.getJsonObject(i));
                    this.receiverList.add(receiver);
                }
            }
        }
    }
}
