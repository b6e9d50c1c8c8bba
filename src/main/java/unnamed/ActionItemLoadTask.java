package unnamed;

import android.content.Context;
import android.os.AsyncTask;

// 链接 actionitem:<ID>: 后台取得单个动作项 (ZActionitem) 后启动它
public class ActionItemLoadTask extends AsyncTask<Object, Void, ActionItem> {
	private Context context;
	private int actionItemId;

	public ActionItemLoadTask(Context context, int actionItemId) {
		this.context = context;
		this.actionItemId = actionItemId;
	}

	@Override
	protected ActionItem doInBackground(Object... params) {
		try {
			return ZhuiApi.getActionItem(context, false, actionItemId).item;
		} catch (Exception e) {
			ZhuiApi.logErrorWithCause("ZhuiDebug", "ActionItemLoadTask", e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(ActionItem item) {
		if (item != null) {
			Navigator.startAction(context, item, null);
		}
	}
}
