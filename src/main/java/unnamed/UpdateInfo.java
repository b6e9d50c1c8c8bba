package unnamed;

/** 检查更新（/utility/Update）的回答：新版本号、更新说明、下载地址 */
public final class UpdateInfo {
	public StatusResult status;
	public String version = "";
	public String notes = "";
	public String url = "";

	/**
	 * json must not be null. A missing StatusInfo passes null to StatusResult; missing text fields
	 * stay empty strings.
	 */
	public UpdateInfo(JsonObject json) throws ParseException2 {
		this.status = new StatusResult(json.has("StatusInfo") ? json.getJsonObject("StatusInfo") : null);
		this.version = json.has("Version") ? json.getString("Version") : "";
		this.notes = json.has("UpdateInfo") ? json.getString("UpdateInfo") : "";
		this.url = json.has("DownUrl") ? json.getString("DownUrl") : "";
	}
}
