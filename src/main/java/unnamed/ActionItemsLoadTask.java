package unnamed;

import android.content.Context;
import android.os.AsyncTask;

// 链接 actionitems:<ZID>: 后台取得动作组 (ZIDItems), 多于一项时连同动作组一起启动第一项
public class ActionItemsLoadTask extends AsyncTask<Object, Void, ItemPageData> {
	private Context context;

	public ActionItemsLoadTask(Context context) {
		this.context = context;
	}

	// params: ZID (String), bPush (Boolean)
	@Override
	protected ItemPageData doInBackground(Object... params) {
		try {
			return ZhuiApi.getZidItems(context, Integer.parseInt(params[0].toString()), (Boolean) params[1], false);
		} catch (Exception e) {
			ZhuiApi.logErrorWithCause("ZhuiDebug", "ActionItemsLoadTask", e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(ItemPageData data) {
		if (data == null || data.items == null || data.items.size() == 0) {
			return;
		}
		ActionParams params = null;
		if (data.items.size() > 1) {
			params = new ActionParams(true, data, null);
		}
		Navigator.startAction(context, (ActionItem) data.items.get(0), params);
	}
}
