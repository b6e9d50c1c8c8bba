package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.mivaro.tejia.client2668033.R;

// 链接 actionitems:<ZID>: 后台取得动作组 (ZIDItems), 多于一项时连同动作组一起启动第一项; 失败时显示服务器的提示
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
		// context must be an Activity, because both dialog calls cast it.
		if (data == null) {
			Navigator.showResultDialog((Activity) context, context.getString(R.string.errorstring6), null);
			return;
		}
		if (!data.statusInfo.success) {
			Navigator.showResultDialog((Activity) context, data.statusInfo.message, data.statusInfo);
			return;
		}
		// An empty group returns quietly, with no dialog.
		if (data.items == null || data.items.size() == 0) {
			return;
		}
		ActionParams params = null;
		// One item opens on its own. Two or more pass the whole group, so it can show as sub tabs
		// with the first item selected.
		if (data.items.size() > 1) {
			params = new ActionParams(true, data, null);
		}
		Navigator.startAction(context, data.items.get(0), params);
	}
}
