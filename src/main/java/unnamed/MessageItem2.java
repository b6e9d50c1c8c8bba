/*
 * Holds one chat message parsed from JSON: item id, sender avatar, text, a received flag, the add
 * date as a string and a user id. Each key is optional and falls back to 0, false or an empty
 * string.
 */
package unnamed;

import java.io.Serializable;

/**
 * 消息条目
 */
public final class MessageItem2 implements Serializable
{
    private static final long serialVersionUID = -584581568876855119L;
    
    /**
     * itemId and uid are longs read with getLong, so ids wider than an int fit.
     */
    public long itemId;
    public String avatar;
    public String msg;
    public boolean isReceive;
    public String addDate;
    public long uid;

    public MessageItem2()
    {
    }

    public MessageItem2(JsonObject obj) throws ParseException2
    {
        if (obj != null)
        {
            // ItemID
            if (obj.has("ItemID"))
            {
                this.itemId = obj.getLong("ItemID");
            }
            else
            {
                this.itemId = 0;
            }

            // Avatar
            if (obj.has("Avatar"))
            {
                this.avatar = obj.getString("Avatar");
            }
            else
            {
                this.avatar = "";
            }

            // Msg
            if (obj.has("Msg"))
            {
                this.msg = obj.getString("Msg");
            }
            else
            {
                this.msg = "";
            }

            // IsReceive
            if (obj.has("IsReceive"))
            {
                // isReceive defaults to false when IsReceive is absent, so a message with no flag
                // counts as not received.
                this.isReceive = obj.getBoolean("IsReceive");
            }
            else
            {
                this.isReceive = false;
            }

            // AddDate
            if (obj.has("AddDate"))
            {
                // AddDate is kept as the raw string from JSON and is not parsed into a date.
                this.addDate = obj.getString("AddDate");
            }
            else
            {
                this.addDate = "";
            }

            // UID
            if (obj.has("UID"))
            {
                this.uid = obj.getLong("UID");
            }
            else
            {
                this.uid = 0;
            }

            // MsgID
            if (obj.has("MsgID"))
            {
                obj.getLong("MsgID");
            }

        }
    }
}
