package unnamed;

import java.io.Serializable;

/** 个人详情页头部 */
public final class PersonDetailHeader implements Serializable {
	private static final long serialVersionUID = -7104703860446175124L;
	public PersonDetailInfo info;
	public ActionButtonInfo followButton;
	public ActionButtonInfo letterButton;

	public PersonDetailHeader(JsonObject json) throws ParseException2 {
		// Each part is optional and a missing one stays null, so views must check before use.
		this.info = json.has("Info") ? new PersonDetailInfo(json.getJsonObject("Info")) : null;
		this.followButton = json.has("FollowButton") ? new ActionButtonInfo(json.getJsonObject("FollowButton")) : null;
		this.letterButton = json.has("LetterButton") ? new ActionButtonInfo(json.getJsonObject("LetterButton")) : null;
	}
}
