package unnamed;

import java.io.Serializable;

/**
 * 消息条目
 */
public final class MessageItem2 implements Serializable
{
    private static final long serialVersionUID = -584581568876855119L;
    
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
                long tmpValue = obj.getLong("ItemID");
                this.itemId = tmpValue;
            }
            else
            {
                this.itemId = 0;
            }

            // Avatar
            if (obj.has("Avatar"))
            {
                String tmpValue = obj.getString("Avatar");
                this.avatar = tmpValue;
            }
            else
            {
                this.avatar = "";
            }

            // Msg
            if (obj.has("Msg"))
            {
                String tmpValue = obj.getString("Msg");
                this.msg = tmpValue;
            }
            else
            {
                this.msg = "";
            }

            // IsReceive
            if (obj.has("IsReceive"))
            {
                boolean tmpValue = obj.getBoolean("IsReceive");
                this.isReceive = tmpValue;
            }
            else
            {
                this.isReceive = false;
            }

            // AddDate
            if (obj.has("AddDate"))
            {
                String tmpValue = obj.getString("AddDate");
                this.addDate = tmpValue;
            }
            else
            {
                this.addDate = "";
            }

            // NickName
            if (obj.has("NickName"))
            {
                String tmp = obj.getString("NickName");
            }

            // UID
            if (obj.has("UID"))
            {
                long tmpValue = obj.getLong("UID");
                this.uid = tmpValue;
            }
            else
            {
                this.uid = 0;
            }

            // MsgID
            if (obj.has("MsgID"))
            {
                long tmp = obj.getLong("MsgID");
            }

        }
    }
}
