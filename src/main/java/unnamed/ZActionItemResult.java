package unnamed;

/** 按ID取得的单个动作项（/content/ZActionitem、/content/Share2ActionItem） */
public final class ZActionItemResult {
	public ActionItem item;

	public ZActionItemResult(JsonObject json) throws ParseException2 {
		// item is null when the response has no ActionItem.
		this.item = json.has("ActionItem") ? new ActionItem(json.getJsonObject("ActionItem")) : null;
	}
}
