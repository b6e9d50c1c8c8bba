/*
 * Holds one comment parsed from a JSON object: ids, text, author details, time, approval count,
 * user type and attached pictures. Each scalar key falls back to 0, an empty string or false when
 * absent. A null object leaves the same empty instance that the no-argument constructor gives.
 * PictureList entries become ImageInfo objects appended to pictures in array order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 评论结点 */
public final class CommentInfo implements Serializable
{
	private static final long serialVersionUID = -1966067443493994640L;

	public long mainCommentId;
	public long commentId;
	public String comment;
	public String nickName;
	public String avatar;
	public String commentTime;
	public boolean canDelete;
	public int approvalCount;
	public int imgId;
	public long uid;
	public int userType; // 0 普通 1 掌柜 2 买家
	/**
	 * Raw list of ImageInfo objects. It starts empty, so it can be iterated even when PictureList
	 * is missing.
	 */
	public ArrayList pictures = new ArrayList();
	
	public CommentInfo()
	{}

	public CommentInfo(JsonObject jsonobj) throws ParseException2
	{
		if(jsonobj == null)
			return;
		
		this.mainCommentId = jsonobj.has("MainCommentId")?jsonobj.getLong("MainCommentId"):0;
		this.commentId     = jsonobj.has("CommentId")    ?jsonobj.getLong("CommentId")    :0;
		this.comment       = jsonobj.has("Comment")      ?jsonobj.getString("Comment")    :"";
		this.nickName      = jsonobj.has("NickName")     ?jsonobj.getString("NickName")   :"";
		this.avatar        = jsonobj.has("Avatar")       ?jsonobj.getString("Avatar")     :"";
		this.commentTime   = jsonobj.has("CommentTime")  ?jsonobj.getString("CommentTime"):"";
		this.imgId         = jsonobj.has("ImgId")        ?jsonobj.getInt("ImgId")         :0;
		this.canDelete     = jsonobj.has("CanDelete")    ?jsonobj.getBoolean("CanDelete") :false;
		this.approvalCount = jsonobj.has("ApprovalCount")?jsonobj.getInt("ApprovalCount") :0;
		if (jsonobj.has("DisApprovalCount"))
			jsonobj.getInt("DisApprovalCount");
		this.uid           = jsonobj.has("UID")          ?jsonobj.getLong("UID")          :0;
		this.userType      = jsonobj.has("UserType")     ?jsonobj.getInt("UserType")      :0;
		
		if (jsonobj.has("PictureList"))
		{
			JsonArrayWrapper jsonArr = jsonobj.getJsonArray("PictureList");
			// The loop runs once per array element, in array order; an empty PictureList adds
			// nothing.
			for(int i=0;i < jsonArr.list.size();i++) {
                JsonObject jo=jsonArr.getJsonObject(i);
				this.pictures.add(new ImageInfo(jo));
			}
		}

	}
}
