/*
 * Parses one push packet from a DataInputStream, given its command code and body length. For
 * commands other than 3 and 4, a header comes first: a status byte, four IP bytes and an unsigned
 * 16-bit port. Command 1 may carry a redirect address. Commands 3 and 4 carry a UTF-8 JSON body
 * that becomes a NotificationPayload. Command 2 lists message records that are merged into
 * TuisongService.receivedMessages. A read error is printed and leaves the fields partly filled.
 */
package unnamed;

import cn.zhui.push.TuisongService;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

public final class TuisongMessage {
	private byte status;
	public String ip;
	private int port;
	public byte redirect;
	public String redirectIp;
	public int redirectPort;
	private byte msgNum;
	private Vector messages;
	private String data;

	public NotificationPayload message;

	public TuisongMessage(PushMessage pushmsg, DataInputStream input, short cmd,
			short len) {
		// ip starts empty, so it is not null for commands 3 and 4, which skip the header.
		ip = "";
		messages = new Vector();
		try {
			// message commands carry no server address header
			if ((cmd != 3) && (cmd != 4)) {
				status = input.readByte();
				ZhuiApi.logDebug("TuisongService", "status = " + status);
				int ip[] = new int[4];
				for (int i = 0; i < ip.length; i++) {
					// Masking with 0xff turns each signed byte into 0 to 255; for example byte -64
					// becomes 192.
					ip[i] = (input.readByte() & 0xff);
				}
				this.ip = ZhuiApi.intArrayToIp(ip);
				ZhuiApi.logDebug("TuisongService", "ip = " + this.ip);
				// Masking with 0xffff reads the port as unsigned, so a short of -1 becomes 65535.
				port = (input.readShort() & 0xffff);
				ZhuiApi.logDebug("TuisongService", "port = " + port);
			}
			boolean exists = false;
			switch (cmd) {
			case 1:
				ZhuiApi.logDebug("TuisongService", "----------------MSG_SYS_TOUCH---------------");
				redirect = input.readByte();
				ZhuiApi.logDebug("TuisongService", "redirect = " + redirect);
				// A redirect address follows only when the flag is 1; otherwise redirectIp stays
				// null and redirectPort stays 0.
				if (redirect == 1) { 
					int ip[] = new int[4];
					for (int i = 0; i < ip.length; i++) {
						ip[i] = (input.readByte() & 0xff);
					}
					redirectIp = ZhuiApi.intArrayToIp(ip);
					ZhuiApi.logDebug("TuisongService", "redirectIP = " + redirectIp);
					redirectPort = (input.readShort() & 0xffff);
					ZhuiApi.logDebug("TuisongService", "redirectPort = " + redirectPort);
				}
				break;
			case 4:
			case 3:
				ZhuiApi.logDebug("TuisongService", "----------------MSG_MSG_RECEIVE|MSG_MSG_GET---------------");
				// The body is exactly len bytes read one by one; an early end of stream throws
				// EOFException, which is caught below and leaves data unset.
				byte datain[] = new byte[len]; 
				for (int i = 0; i < datain.length; i++) {
					datain[i] = input.readByte();
				}
				data = new String(datain, "UTF-8");
				ZhuiApi.logDebug("TuisongService", "data = " + data);
				try {
					// If parsing throws ParseException2, the trace is printed and message stays
					// null.
					message = new NotificationPayload(new JsonObject(data));
				} catch (ParseException2 e) {
					e.printStackTrace();
				}
				break;
			case 2:
				ZhuiApi.logDebug("TuisongService", "----------------MSG_SYS_KEEPALIVE---------------");
				// msgNum is a signed byte, so at most 127 records are read and a negative count
				// reads none.
				msgNum = input.readByte();
				ZhuiApi.logDebug("TuisongService", "msgNum = " + msgNum);
				for (int i = 0; i < msgNum; i++) { 
					// Each record is read from the stream by the ZhuiApi(DataInputStream)
					// constructor, in order.
					messages.add(new ZhuiApi(input));
					exists = false; 
					// a known message counts its repeats and is dropped after more than five
					for (int k = 0; k < TuisongService.receivedMessages.size(); k++) { 
						if (((ZhuiApi) messages.elementAt(i)).messageId != ((ZhuiApi) TuisongService.receivedMessages
								.elementAt(k)).messageId) {
							continue;
						} else {
							((ZhuiApi) TuisongService.receivedMessages.elementAt(k)).index++;
							// An entry whose index passes 5 after the increment is removed, and
							// the new record is still not added because exists is set.
							if (((ZhuiApi) TuisongService.receivedMessages.elementAt(k)).index > 5) {
								TuisongService.receivedMessages.remove(k);
							}
							exists = true;
							break;
						}
					}
					if (!exists) {
						// Only message ids not yet present in receivedMessages are appended.
						TuisongService.receivedMessages.add(messages.elementAt(i));
					}
				}
				break;
			default:
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
