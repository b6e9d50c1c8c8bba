package unnamed;

import android.graphics.Color;

import java.io.Serializable;

/** 模块的配置；0 为未设置，ModulePageLayout 按模块类型填入默认值 */
public final class ModuleConfig implements Serializable {
	private static final long serialVersionUID = 8026390133216963183L;
	public int style; // 背景配色 1-9（8、9 为单双行交替）
	public int alignment; // 1 居中，2 左，3 右
	public int borderStyle;
	public int columns;
	public int variant; // 样式变体（拼图版式、图片比例）
	public int labelStyle; // 分隔线：0 无，1 强调色
	public int imageMode; // 图片大小
	public int widthMode; // 4 占满宽度
	public int itemSpacing;
	public int paddingMode;
	public int jigsawPadding;
	public boolean hideTitle;
	public int backgroundColor;
	public int textColor;
	public int selectedTextColor;
	public int titleColor;
	public int hotTextColor;
	public int flipAnimation;
	public String searchUrl = ""; // 搜索动作项的JSON，{zhuiword} 为搜索词

	public ModuleConfig(JsonObject json) throws ParseException2 {
		// Without a Config object, every field stays 0, false or empty for ModulePageLayout to
		// fill in.
		if (json == null)
			return;
		this.style = json.has("BgStyle") ? json.getInt("BgStyle") : 0;
		this.alignment = json.has("Align") ? json.getInt("Align") : 0;
		this.borderStyle = json.has("Border") ? json.getInt("Border") : 0;
		this.columns = json.has("Columns") ? json.getInt("Columns") : 0;
		this.variant = json.has("Variant") ? json.getInt("Variant") : 0;
		this.labelStyle = json.has("LabelStyle") ? json.getInt("LabelStyle") : 0;
		this.imageMode = json.has("ImageSize") ? json.getInt("ImageSize") : 0;
		this.widthMode = json.has("WidthMode") ? json.getInt("WidthMode") : 0;
		this.itemSpacing = json.has("ItemSpacing") ? json.getInt("ItemSpacing") : 0;
		this.paddingMode = json.has("Padding") ? json.getInt("Padding") : 0;
		this.jigsawPadding = json.has("JigsawPadding") ? json.getInt("JigsawPadding") : 0;
		// False both when HideTitle is absent and when it is false.
		this.hideTitle = json.has("HideTitle") && json.getBoolean("HideTitle");
		// No fallback is passed here, unlike the text colours below, which fall back to black.
		this.backgroundColor = StyleConfig.color(json, "BgColor");
		this.textColor = StyleConfig.color(json, "TextColor", Color.BLACK);
		this.selectedTextColor = StyleConfig.color(json, "SelectedTextColor", Color.BLACK);
		this.titleColor = StyleConfig.color(json, "TitleColor", Color.BLACK);
		this.hotTextColor = StyleConfig.color(json, "HotTextColor", Color.BLACK);
		this.flipAnimation = json.has("FlipAnimation") ? json.getInt("FlipAnimation") : 0;
		this.searchUrl = json.has("SearchUrl") ? json.getString("SearchUrl") : "";
	}
}
