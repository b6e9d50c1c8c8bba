/*
 * Parses a timeline reply into a DynamicEntry from Line, or null when Line is absent. ActionItem
 * is parsed when present, so its ParseException2 still surfaces.
 */
package unnamed;

import java.io.Serializable;

public final class TimelineInfo implements Serializable {
    private static final long serialVersionUID = -1593058026786261859L;
    public DynamicEntry line;

    public TimelineInfo(JsonObject jsonObject) throws ParseException2 {
        this.line = jsonObject.has("Line") ? new DynamicEntry(jsonObject.getJsonObject("Line")) : null;
        if (jsonObject.has("ActionItem")) {
            new ActionItem(jsonObject.getJsonObject("ActionItem"));
        }
    }
}
