/*
 * Holds an image's URL and its pixel height and width, parsed from the keys PicUrl, H and W, with
 * an empty string or 0 when a key is missing.
 */
package unnamed;

import java.io.Serializable;

/**
 * 图片信息
 */
public final class ImageInfo implements Serializable
{
    private static final long serialVersionUID = 7988506256400071472L;
    
    public String picUrl;
    public int height;
    public int width;

    public ImageInfo()
    {		
    }
    
    /**
     * obj must not be null, because has is called on it directly and would throw a
     * NullPointerException.
     */
    public ImageInfo(JsonObject obj) throws ParseException2
    {
        // PicUrl
        if (obj.has("PicUrl"))
        {
            this.picUrl = obj.getString("PicUrl");
        }
        else
        {
            this.picUrl = "";
        }

        // H
        if (obj.has("H"))
        {
            this.height = obj.getInt("H");
        }
        else
        {
            this.height = 0;
        }

        // W
        if (obj.has("W"))
        {
            this.width = obj.getInt("W");
        }
        else
        {
            this.width = 0;
        }
    }
}
