package unnamed;

import java.io.Serializable;

/** 个人详情页：头部（资料、关注和私信按钮）和他的微博列表 */
public final class PersonDetailData implements Serializable {
	private static final long serialVersionUID = 120240474401365069L;
	public PersonDetailHeader header;
	public LinkInfo links;

	public PersonDetailData(JsonObject json) throws ParseException2 {
		this.header = json.has("Header") ? new PersonDetailHeader(json.getJsonObject("Header")) : null;
		// true means the links list holds WeiboItem entries.
		this.links = json.has("Links") ? new LinkInfo(json.getJsonObject("Links"), true) : null;
	}
}
