package unnamed;

import java.io.Serializable;

/** 上传图片的返回 */
public final class UploadedPhoto implements Serializable {
	private static final long serialVersionUID = -873526113025104477L;
	public StatusResult statusInfo;
	public long picId;
	public String picUrl;

	/**
	 * A null json leaves statusInfo and picUrl null and picId 0; a missing PicID also gives 0.
	 */
	public UploadedPhoto(JsonObject json) throws ParseException2 {
		if (json != null) {
			this.statusInfo = json.has("StatusInfo") ? new StatusResult(json.getJsonObject("StatusInfo")) : null;
			this.picId = json.has("PicID") ? json.getLong("PicID") : 0;
			this.picUrl = json.has("PicUrl") ? json.getString("PicUrl") : "";
		}
	}
}
