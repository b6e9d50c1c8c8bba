package unnamed;

import java.io.Serializable;

/** 动作项：每次点击打开的东西（ZID、ActionID、ActionType、SourceID、ActionParam …），由 Navigator.startAction 按 actionType 分派 */
public final class ActionItem implements Serializable, Cloneable {
	private static final long serialVersionUID = 3404961275260858012L;
	public int zid;
	public int actionId;
	public int actionType;
	public String sourceId = ""; // 内容ID，或网址/电话
	public String actionParam = ""; // 附加在请求地址后的参数
	public String title = "";
	public String description = "";
	public String imageUrl = "";
	public int uiControl; // 界面样式（列表/详情的布局，结果动作之后的处理）
	public int mode; // 显示方式：1 = 不显示工具栏 / 动作后从列表中移除
	public boolean isDefault; // 多个动作中默认（选中）的一个
	public boolean keepHistory; // 新页面留在返回栈里
	public boolean hidden;
	public int cacheTime;
	public String apiHost = ""; // 空：应用的API地址
	public int modulePageId; // 动态模块页
	public int sortState; // 排序标签：10 升序，11 降序
	public String number = ""; // 包裹的运单号
	public boolean needLogin;
	public boolean refreshInPlace; // 在订单列表中执行：完成后就地刷新列表

	public ActionItem() {
	}

	/**
	 * Every key is optional: a missing key gives 0, false or "". Some keys differ from the field
	 * names: "Name" fills title, "ShowMode" fills mode, "DynaID" fills modulePageId. needLogin and
	 * refreshInPlace are never read from JSON, so they stay false unless code sets them.
	 */
	public ActionItem(JsonObject json) throws ParseException2 {
		this.zid = json.has("ZID") ? json.getInt("ZID") : 0;
		this.actionId = json.has("ActionID") ? json.getInt("ActionID") : 0;
		this.actionType = json.has("ActionType") ? json.getInt("ActionType") : 0;
		this.sourceId = json.has("SourceID") ? json.getString("SourceID") : "";
		this.actionParam = json.has("ActionParam") ? json.getString("ActionParam") : "";
		this.title = json.has("Name") ? json.getString("Name") : "";
		this.description = json.has("Description") ? json.getString("Description") : "";
		this.imageUrl = json.has("ImageUrl") ? json.getString("ImageUrl") : "";
		this.uiControl = json.has("UIControl") ? json.getInt("UIControl") : 0;
		this.mode = json.has("ShowMode") ? json.getInt("ShowMode") : 0;
		// A boolean is true only when the key is present and its value is true.
		this.isDefault = json.has("IsDefault") && json.getBoolean("IsDefault");
		this.keepHistory = json.has("KeepHistory") && json.getBoolean("KeepHistory");
		this.hidden = json.has("Hidden") && json.getBoolean("Hidden");
		this.cacheTime = json.has("CacheTime") ? json.getInt("CacheTime") : 0;
		this.apiHost = json.has("APIHost") ? json.getString("APIHost") : "";
		this.modulePageId = json.has("DynaID") ? json.getInt("DynaID") : 0;
		this.sortState = json.has("SortState") ? json.getInt("SortState") : 0;
		this.number = json.has("Number") ? json.getString("Number") : "";
	}

	/**
	 * A shallow field copy. The fields are primitives and immutable Strings, so changing the copy
	 * never changes the source.
	 */
	public ActionItem copy() {
		try {
			return (ActionItem) super.clone();
		} catch (CloneNotSupportedException e) {
			// Not reached in practice, because the class implements Cloneable and Object.clone
			// does not throw for it.
			return null;
		}
	}
}
