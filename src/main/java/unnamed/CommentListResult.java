/*
 * Parses a comment list response: a list of CommentInfo built from the CommentList array, an
 * action for loading more comments, status, paging, title and shop id. Each single key is mapped
 * on its own with a null, empty-string or 0 default. The list keeps the array's order.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class CommentListResult implements Serializable
{
    private static final long serialVersionUID = -2042572556055151324L;
    
    /**
     * Created at declaration, so commentList is empty, not null, when obj is null or the
     * CommentList key is absent.
     */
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
                this.commentMore = new ActionItem(obj.getJsonObject("CommentMore"));
            }
            else
            {
                this.commentMore = null;
            }

            // CommentReplay
            if (obj.has("CommentReplay"))
            {
                new ActionItem(obj.getJsonObject("CommentReplay"));
            }

            // CommentList
            if (obj.has("CommentList"))
            {
                JsonArrayWrapper tmpValue = obj.getJsonArray("CommentList");
                // Each element becomes one CommentInfo appended at the end. The size is read again
                // on every pass of the loop.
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
                this.statusInfo = new StatusResult(obj.getJsonObject("StatusInfo"));
            }
            else
            {
                this.statusInfo = null;
            }

            // PageInfo
            if (obj.has("PageInfo"))
            {
                this.pageInfo = new PageInfo(obj.getJsonObject("PageInfo"));
            }
            else
            {
                this.pageInfo = null;
            }

            // Title
            if (obj.has("Title"))
            {
                this.title = obj.getString("Title");
            }
            else
            {
                this.title = "";
            }

            // ShopId
            if (obj.has("ShopId"))
            {
                // ShopId is read into a long, unlike the int ids in the cart classes, so the field
                // can hold ids beyond the int range.
                this.shopId = obj.getLong("ShopId");
            }
            else
            {
                this.shopId = 0;
            }

        }
    }
}
