package unnamed;

import java.io.Serializable;

/**
 * 分页信息
 */
public final class PageInfo implements Serializable
{
    private static final long serialVersionUID = 7046379270307054308L;
    
    public int currentPage;
    public int pageCount;

    public PageInfo(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // CurrentPage
            if (obj.has("CurrentPage"))
            {
                int tmpValue = obj.getInt("CurrentPage");
                this.currentPage = tmpValue;
            }
            else
            {
                this.currentPage = 0;
            }

            // TotalPages
            if (obj.has("TotalPages"))
            {
                int tmpValue = obj.getInt("TotalPages");
                this.pageCount = tmpValue;
            }
            else
            {
                this.pageCount = 0;
            }

            // PageSize
            if (obj.has("PageSize"))
            {
                int tmp = obj.getInt("PageSize");
            }

            // TotalCounts
            if (obj.has("TotalCounts"))
            {
                int tmp = obj.getInt("TotalCounts");
            }

        }
    }
}
