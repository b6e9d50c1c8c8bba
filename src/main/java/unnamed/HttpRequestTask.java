package unnamed;

/** 只带状态的回答（改密码 /passport/UserPswEdit、推送绑定 /apns/Bind）：StatusInfo */
public final class HttpRequestTask {
	public StatusResult statusInfo;

	public HttpRequestTask(JsonObject json) throws ParseException2 {
		// Passes null when StatusInfo is absent, so statusInfo is never null.
		this.statusInfo = new StatusResult(json.has("StatusInfo") ? json.getJsonObject("StatusInfo") : null);
	}
}
