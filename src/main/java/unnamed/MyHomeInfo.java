package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Parsed home screen reply.
 */
public final class MyHomeInfo implements Serializable {
    private static final long serialVersionUID = 5554822071050005646L;
    public ArrayList features = new ArrayList();
    public StatusResult statusInfo;
    public TimelineInfo timeline;
    public String title;
    public String myNickName;
    public String myAvatar;

    /**
     * The three strings become "" when their keys are absent. timeline is null without a Timeline
     * key, because TimelineInfo is built only when that key is present.
     */
    public MyHomeInfo(JsonObject jsonObject) throws ParseException2 {
        if ((jsonObject != null)) {
            this.statusInfo = jsonObject.has("StatusInfo") ? new StatusResult(jsonObject.getJsonObject("StatusInfo")) : null;
            this.timeline = jsonObject.has("Timeline") ? new TimelineInfo(jsonObject.getJsonObject("Timeline")) : null;
            this.title = jsonObject.has("Title") ? jsonObject.getString("Title") : "";
            if (jsonObject.has("MyUID")) {
                jsonObject.getInt("MyUID");
            }
            this.myNickName = jsonObject.has("MyNickName") ? jsonObject.getString("MyNickName") : "";
            this.myAvatar = jsonObject.has("MyAvatar") ? jsonObject.getString("MyAvatar") : "";
            // Holds FeatureItem entries in array order.
            if (jsonObject.has("Features")) {
                JsonArrayWrapper jsonArray = jsonObject.getJsonArray("Features");
                int size = jsonArray.list.size();
                for (int i = 0; i < size; ++i) {
                    FeatureItem item = new FeatureItem(jsonArray.getJsonObject(i));
                    this.features.add(item);
                }
            }
        }
    }
}
