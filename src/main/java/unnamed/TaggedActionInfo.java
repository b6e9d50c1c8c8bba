/*
 * Runs ActionItem parsing over the ActionItem key of a non-null input, so a ParseException2 from
 * that parse reaches the caller. The object holds no fields of its own.
 */
package unnamed;

import java.io.Serializable;

public final class TaggedActionInfo implements Serializable {
    private static final long serialVersionUID = -990306765652217452L;

    public TaggedActionInfo(JsonObject jsonObject) throws ParseException2 {
        if ((jsonObject != null)) {
            if (jsonObject.has("TagName")) {
                jsonObject.getString("TagName");
            }

            new ActionItem(jsonObject.getJsonObject("ActionItem"));
        }
    }
}
