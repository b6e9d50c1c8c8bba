package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CommentListResult implements Serializable
{
    private static final long serialVersionUID = -2042572556055151324L;
    
    public ArrayList commentList = new ArrayList();
    public ActionItem commentMore;
    public StatusResult statusInfo;
    public PageInfo pageInfo;
    public String title;
    public long shopId;

    public CommentListResult(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // CommentMore
            if (obj.has("CommentMore"))
            {
                JsonObject jsonObject = obj.getJsonObject("CommentMore");
                ActionItem tmp = new ActionItem(jsonObject);
                this.commentMore = tmp;
            }
            else
            {
                this.commentMore = null;
            }

            // CommentReplay
            if (obj.has("CommentReplay"))
            {
                JsonObject jsonObject2 = obj.getJsonObject("CommentReplay");
                ActionItem tmp2 = new ActionItem(jsonObject2);
            }

            // CommentList
            if (obj.has("CommentList"))
            {
                JsonArrayWrapper tmpValue = obj.getJsonArray("CommentList");
                for (int i = 0; i < tmpValue.list.size(); i++)
                {
                    JsonObject jsonObject = tmpValue.getJsonObject(i);
                    CommentInfo info = new CommentInfo(jsonObject);
                    this.commentList.add(info);
                }
            }

            // StatusInfo
            if (obj.has("StatusInfo"))
            {
                JsonObject jsonObject3 = obj.getJsonObject("StatusInfo");
                StatusResult tmp3 = new StatusResult(jsonObject3);
                this.statusInfo = tmp3;
            }
            else
            {
                this.statusInfo = null;
            }

            // PageInfo
            if (obj.has("PageInfo"))
            {
                JsonObject jsonObject4 = obj.getJsonObject("PageInfo");
                PageInfo tmpValue = new PageInfo(jsonObject4);
                this.pageInfo = tmpValue;
            }
            else
            {
                this.pageInfo = null;
            }

            // Title
            if (obj.has("Title"))
            {
                String tmpValue = obj.getString("Title");
                this.title = tmpValue;
            }
            else
            {
                this.title = "";
            }

            // ShopId
            if (obj.has("ShopId"))
            {
                long tmpValue = obj.getLong("ShopId");
                this.shopId = tmpValue;
            }
            else
            {
                this.shopId = 0;
            }

        }
    }
}
