/*
 * Parses a user profile: the UID, name and avatar URL, the following and follower counts, the
 * IsFollowing flag, and follow and unfollow actions. Each action is null when its key is absent.
 */
package unnamed;

import java.io.Serializable;

public final class UserProfile implements Serializable {
    private static final long serialVersionUID = 4118050559596406104L;
    public long uid;
    public String name;
    public String avatarUrl;
    public int following;
    public int followers;
    public boolean isFollowing;
    public ActionItem unFollow;
    public ActionItem follow;

    public UserProfile(JsonObject jsonObject) throws ParseException2 {
        if ((jsonObject != null)) {
            this.uid = jsonObject.has("UID") ? jsonObject.getLong("UID") : 0L;
            this.name = jsonObject.has("Name") ? jsonObject.getString("Name") : "";
            this.avatarUrl = jsonObject.has("Avatar") ? jsonObject.getString("Avatar") : "";
            // Counts default to 0 and the flag to false, so a reply without them reads as not
            // following and having no followers.
            this.following = jsonObject.has("Following") ? jsonObject.getInt("Following") : 0;
            this.followers = jsonObject.has("Followers") ? jsonObject.getInt("Followers") : 0;
            this.isFollowing = jsonObject.has("IsFollowing") ? jsonObject.getBoolean("IsFollowing") : false;
            this.unFollow = jsonObject.has("UnFollow") ? new ActionItem(jsonObject.getJsonObject("UnFollow")) : null;
            this.follow = jsonObject.has("Follow") ? new ActionItem(jsonObject.getJsonObject("Follow")) : null;
            // When LeaveMsg is present it is parsed as well, so a ParseException2 from it stops
            // the whole profile from being built.
            if (jsonObject.has("LeaveMsg")) {
                new ActionItem(jsonObject.getJsonObject("LeaveMsg"));
            }
        }
    }
}
