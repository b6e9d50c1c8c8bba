package unnamed;

import java.io.Serializable;

/** 微博详情页评论/转发列表的下一页 */
public final class SimpleContentList implements Serializable {
	private static final long serialVersionUID = 7673561205165391584L;
	public StatusResult status;
	public PageInfo pageInfo;
	public LinkInfo list;

	public SimpleContentList(JsonObject json) throws ParseException2 {
		// Each missing block stays null; json itself must not be null.
		this.status = json.has("StatusInfo") ? new StatusResult(json.getJsonObject("StatusInfo")) : null;
		this.pageInfo = json.has("PageInfo") ? new PageInfo(json.getJsonObject("PageInfo")) : null;
		this.list = json.has("List") ? new LinkInfo(json.getJsonObject("List"), false) : null;
	}
}
