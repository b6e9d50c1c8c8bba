package unnamed;

import java.io.Serializable;

/** 地图类内容项：坐标和地图名片（MapCardActivity）上的信息 */
public final class MapItem implements Serializable {
	private static final long serialVersionUID = -3095014563344462847L;
	public String title;
	public String latitude;
	public String longitude;
	public String imageUrl;
	public String vehicle;
	public String address;
	public String phone;

	public MapItem(JsonObject json) throws ParseException2 {
		this.title = json.has("Title") ? json.getString("Title") : "";
		// Coordinates are kept as strings exactly as sent, and a missing one becomes empty, so
		// parse and check them before use.
		this.latitude = json.has("Latitude") ? json.getString("Latitude") : "";
		this.longitude = json.has("Longitude") ? json.getString("Longitude") : "";
		this.imageUrl = json.has("ImageUrl") ? json.getString("ImageUrl") : "";
		this.vehicle = json.has("Vehicle") ? json.getString("Vehicle") : "";
		this.address = json.has("Address") ? json.getString("Address") : "";
		this.phone = json.has("Phone") ? json.getString("Phone") : "";
	}
}
