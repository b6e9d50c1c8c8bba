/*
 * Holds paging state parsed from JSON: the current page and the total page count, each 0 when its
 * key is missing.
 */
package unnamed;

import java.io.Serializable;

/**
 * 分页信息
 */
public final class PageInfo implements Serializable
{
    private static final long serialVersionUID = 7046379270307054308L;
    
    public int currentPage;
    /**
     * pageCount is filled from the TotalPages key, not from a key named PageCount.
     */
    public int pageCount;

    /**
     * With a null obj both fields stay 0. For example, CurrentPage 2 and TotalPages 5 give
     * currentPage 2 and pageCount 5.
     */
    public PageInfo(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // CurrentPage
            if (obj.has("CurrentPage"))
            {
                this.currentPage = obj.getInt("CurrentPage");
            }
            else
            {
                this.currentPage = 0;
            }

            // TotalPages
            if (obj.has("TotalPages"))
            {
                this.pageCount = obj.getInt("TotalPages");
            }
            else
            {
                this.pageCount = 0;
            }

            // PageSize
            if (obj.has("PageSize"))
            {
                obj.getInt("PageSize");
            }

            // TotalCounts
            if (obj.has("TotalCounts"))
            {
                obj.getInt("TotalCounts");
            }

        }
    }
}
