package unnamed;

import android.graphics.Color;

import java.io.Serializable;

/** 模块页的配色 */
public final class StyleConfig implements Serializable {
	private static final long serialVersionUID = -3017386590624318851L;
	public int mainColor = Color.BLACK;
	public int accentColor = Color.WHITE;
	public int highlightColor = Color.WHITE;
	public int subColor = Color.BLACK;
	public int evenColor = Color.WHITE;
	public int oddColor = Color.WHITE;
	public int altEvenColor = Color.WHITE;
	public int altOddColor = Color.WHITE;
	public int primaryDividerColor = Color.LTGRAY;
	public int secondaryDividerColor = Color.LTGRAY;

	/**
	 * A null json keeps every default: black main and sub colors, white accent, highlight and row
	 * colors, light gray dividers.
	 */
	public StyleConfig(JsonObject json) throws ParseException2 {
		if (json == null)
			return;
		this.mainColor = color(json, "MainColor", mainColor);
		this.accentColor = color(json, "AccentColor", accentColor);
		this.highlightColor = color(json, "HighlightColor", highlightColor);
		this.subColor = color(json, "SubColor", subColor);
		this.evenColor = color(json, "EvenRowColor", evenColor);
		this.oddColor = color(json, "OddRowColor", oddColor);
		this.altEvenColor = color(json, "AltEvenRowColor", altEvenColor);
		this.altOddColor = color(json, "AltOddRowColor", altOddColor);
		this.primaryDividerColor = color(json, "DividerColor", primaryDividerColor);
		this.secondaryDividerColor = color(json, "SubDividerColor", secondaryDividerColor);
	}

	/** 颜色："#RRGGBB"/"#AARRGGBB" 或整数 */
	static int color(JsonObject json, String key, int def) throws ParseException2 {
		// A missing key returns def. A value starting with "#" goes to Color.parseColor; anything
		// else is read as a long and cut to int, e.g. 4278190335 becomes 0xFF0000FF.
		if (!json.has(key))
			return def;
		String s = json.getString(key);
		return s.startsWith("#") ? Color.parseColor(s) : (int) json.getLong(key);
	}

	/**
	 * A missing key gives 0, fully transparent black.
	 */
	static int color(JsonObject json, String key) throws ParseException2 {
		return color(json, key, 0);
	}
}
