package unnamed;

/** 发送私信 (WsMsgAdd) 的返回：状态和新加的那条消息 */
public final class ResponseWrapper {
	public StatusResult status;
	public MessageItem2 item;

	public ResponseWrapper(JsonObject json) throws ParseException2 {
		if (json != null) {
			this.status = json.has("StatusInfo") ? new StatusResult(json.getJsonObject("StatusInfo")) : null;
			// A missing MsgItem yields an empty MessageItem2, never null. A null json leaves both
			// fields null.
			this.item = json.has("MsgItem") ? new MessageItem2(json.getJsonObject("MsgItem")) : new MessageItem2();
		}
	}
}
