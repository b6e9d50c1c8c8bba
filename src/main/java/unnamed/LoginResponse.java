package unnamed;

import java.io.Serializable;

/** 帐号密码登录的返回 */
public final class LoginResponse implements Serializable {
	private static final long serialVersionUID = 6520311752846131985L;
	public StatusResult status;
	public String loginString;

	public LoginResponse(JsonObject json) throws ParseException2 {
		// A null json leaves status and loginString null rather than the empty-string default.
		if (json != null) {
			this.status = json.has("StatusInfo") ? new StatusResult(json.getJsonObject("StatusInfo")) : null;
			this.loginString = json.has("LoginString") ? json.getString("LoginString") : "";
		}
	}
}
