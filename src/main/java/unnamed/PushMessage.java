/*
 * Parses a push packet from a byte array with DataInputStream, so multi-byte fields are
 * big-endian. The packet is read only when its first byte is 2 or 3: version, cmdId and randomId
 * as shorts, a 32-byte ASCII md5, an int time and a short length. A TuisongMessage then reads the
 * body when length is positive. Afterwards, entries matching randomId are dropped from
 * TuisongService.pendingMessages. Any other first byte only closes the streams.
 */
package unnamed;

import cn.zhui.push.TuisongService;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class PushMessage
{

	short cmdId;
	public short randomId;
	
	public String md5;
	public int time;
	private short length;
	private byte hand;
	public short version;
	TuisongMessage content;

	public void parse(byte[] array)
	{
		ByteArrayInputStream bais = new ByteArrayInputStream(array);
		DataInputStream in = new DataInputStream(bais);
		try
		{
			ZhuiApi.logDebug("TuisongService", "getMsgData");
			hand = in.readByte();

			ZhuiApi.logDebug("TuisongService", "hand = " + hand);
			if (hand == 2 || hand == 3)
			{
				version = in.readShort();

				ZhuiApi.logDebug("TuisongService", "vison = " + version);

				cmdId = in.readShort();

				ZhuiApi.logDebug("TuisongService", "cmdID = " + cmdId);
				randomId = in.readShort();

				ZhuiApi.logDebug("TuisongService", "randomID = " + randomId);

				// The 32 bytes are read one by one; a packet shorter than the header ends in an
				// EOFException, which the handler below catches.
				byte[] md5Bytes = new byte[32];
				for (int i = 0; i < md5Bytes.length; i++)
				{
					md5Bytes[i] = in.readByte();
				}
				try
				{
					md5 = new String(md5Bytes, "US-ASCII");
				}
				catch (UnsupportedEncodingException e)
				{
					e.printStackTrace();
				}
				ZhuiApi.logDebug("TuisongService", "MD5 = " + md5);

				time = in.readInt();

				ZhuiApi.logDebug("TuisongService", "time = " + time);

				length = in.readShort();

				ZhuiApi.logDebug("TuisongService", "length = " + length);

				// length is a signed short, so a value over 32767 reads as negative and, like 0,
				// leaves content unset.
				if (length > 0)
				{
					content = new TuisongMessage(this, in, cmdId, length);
				}


				// 收到回应后从待确认队列中移除对应消息
				for (int i = 0; i < TuisongService.pendingMessages.size(); i++)
				{
					ZhuiApi msgData = (ZhuiApi)TuisongService.pendingMessages.elementAt(i);
					// An entry matches when its messageId equals this packet's randomId.
					if (randomId == msgData.messageId)
					{
						ZhuiApi.logDebug("TuisongService", "removeMsg");
						TuisongService.pendingMessages.remove(i);
					}
				}
				
				ZhuiApi.logDebug("TuisongService", "MSG size = " + TuisongService.pendingMessages.size());

				ZhuiApi.logDebug("TuisongService", "--------------华丽丽的分割线--------------");


			}
			else
			{
				in.close();
				bais.close();
			}
		}
		catch (IOException e)
		{
			// Read errors are only logged; fields parsed before the failure keep their new values.
			e.printStackTrace();
		}

	}
}
