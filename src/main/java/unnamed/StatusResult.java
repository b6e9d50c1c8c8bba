package unnamed;

import android.content.Context;

import com.mivaro.tejia.client2668033.R;

import java.io.Serializable;
import java.util.ArrayList;

/** 服务器返回的状态块 StatusInfo：是否成功、提示信息、可选的后续动作 */
public final class StatusResult implements Serializable {
	private static final long serialVersionUID = 5022153087372154871L;
	public boolean success;
	public String message = "";
	public ArrayList<ActionItem> actions = new ArrayList<ActionItem>();

	public StatusResult(JsonObject json) throws ParseException2 {
		if (json != null) {
			// A missing Success counts as failure.
			this.success = json.has("Success") && json.getBoolean("Success");
			this.message = json.has("Message") ? json.getString("Message") : "";
			if (json.has("ActionItems")) {
				JsonArrayWrapper items = json.getJsonArray("ActionItems");
				for (int i = 0; i < items.list.size(); i++) {
					actions.add(new ActionItem(items.getJsonObject(i)));
				}
			}
		}
	}

	/** 提示框的选项：各后续动作，失败时“重试”，最后“关闭” */
	public CharSequence[] dialogItems(Context ctx) {
		int n = actions.size();
		// Room for the actions, plus close, plus retry on failure. For example, 2 actions on
		// failure gives 4 items: a, b, retry, close.
		CharSequence[] items = new CharSequence[n + (success ? 1 : 2)];
		for (int i = 0; i < n; i++)
			items[i] = actions.get(i).title;
		if (!success)
			items[n] = ctx.getString(R.string.retry);
		// Close is always last; on success with no actions it is the only item.
		items[items.length - 1] = ctx.getString(R.string.close);
		return items;
	}
}
