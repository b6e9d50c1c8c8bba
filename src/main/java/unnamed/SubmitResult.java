package unnamed;

import java.io.Serializable;

/** 发表评论的返回：状态与新评论 */
public final class SubmitResult implements Serializable {
	private static final long serialVersionUID = 4185301367726420984L;
	public StatusResult statusInfo;
	public CommentInfo comment;

	/**
	 * A null json leaves both fields null, and either one is also null when its key is absent.
	 */
	public SubmitResult(JsonObject json) throws ParseException2 {
		if (json != null) {
			this.statusInfo = json.has("StatusInfo") ? new StatusResult(json.getJsonObject("StatusInfo")) : null;
			this.comment = json.has("Comment") ? new CommentInfo(json.getJsonObject("Comment")) : null;
		}
	}
}
