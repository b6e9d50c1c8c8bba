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
    
    public ImageInfo(JsonObject obj) throws ParseException2
    {
        // PicUrl
        if (obj.has("PicUrl"))
        {
            String tmpValue = obj.getString("PicUrl");
            this.picUrl = tmpValue;
        }
        else
        {
            this.picUrl = "";
        }

        // H
        if (obj.has("H"))
        {
            int tmpValue = obj.getInt("H");
            this.height = tmpValue;
        }
        else
        {
            this.height = 0;
        }

        // W
        if (obj.has("W"))
        {
            int tmpValue = obj.getInt("W");
            this.width = tmpValue;
        }
        else
        {
            this.width = 0;
        }
    }
}
