package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** 商品图文详情：说明文字和图片墙 */
public final class PictureWallData implements Serializable {
	private static final long serialVersionUID = -3823266512854036297L;
	public String text;
	public ArrayList<ImageInfo> pictures = new ArrayList<ImageInfo>();

	public PictureWallData(JsonObject json) throws ParseException2 {
		this.text = json.has("Text") ? json.getString("Text") : "";
		// Pictures keep the server's order; without the array the wall is empty, not null.
		if (json.has("Pictures")) {
			JsonArrayWrapper arr = json.getJsonArray("Pictures");
			for (int i = 0; i < arr.list.size(); i++)
				this.pictures.add(new ImageInfo(arr.getJsonObject(i)));
		}
	}
}
