/*
 * Loads the list returned by ZhuiApi.getFavList in the background and then presents it. It either
 * starts BaseActivity with the data under "ListInfo" or adds a CListView, bound to the action item
 * and the data, to the supplied container. The constructor shows a loading dialog, which
 * onPostExecute dismisses after handling success, a server failure message or a null result.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.LayoutRelative;
import com.mivaro.tejia.client2668033.view.CListView;

public final class ListInfoTask extends AsyncTask<Void, Void, GalleryData>
{
	private LoadingDialog dialog;
	private Context context;
	private ActionItem actionItem;
	/**
	 * A negative value embeds the view; 0 and 1 start BaseActivity plainly or for a result.
	 */
	private int mode;

	private GalleryData listInfo;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	
	private ActionParams innerItem;

	private Intent intent;

	public ListInfoTask(Context context, ActionItem actionItem, int mode, ActionParams innerItem,
			LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
	{
		this.context = context;
		this.actionItem = actionItem;
		this.mode = mode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		dialog = LoadingDialog.showLoading(context);
		dialog.show();
	}

	@Override
	protected GalleryData doInBackground(Void... arg0)
	{
		try
		{
			listInfo = ZhuiApi.getFavList(context);
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return listInfo;
	}

	protected void onPostExecute(GalleryData result)
	{
		// Checks the field rather than the parameter; both hold the value doInBackground returned.
		if (listInfo != null) {
			if (listInfo.status.success) {
				if (mode >= 0) {
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("ListInfo", listInfo);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					
					intent.putExtra("InnerItem", innerItem);

					if (!actionItem.keepHistory) {
						// 不保留当前处理的Activity
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}

					if (mode == 0) {
						context.startActivity(intent);
					} else if (mode == 1) {
						((Activity) context).startActivityForResult(intent,
								60234);
					}
				} else {
					CListView listView = new CListView(context);
					listView.setLayoutParams(layoutParams);
					// Unlike the other inline views in these tasks, CListView also receives
					// actionItem. The cast requires context to be a BaseActivity.
					listView.bind((BaseActivity) context, actionItem, listInfo);
					container.addView(listView);
				}
			} else {
				Navigator.showResultDialog((Activity) context, listInfo.status.message, listInfo.status);
			}
		} else {
			// Reached when the load threw or returned null. errorstring6 is the fallback text
			// every task here uses for a missing result.
			Navigator.showResultDialog((Activity) context, context.getString(R.string.errorstring6), null);
		}

		dialog.dismiss();

		super.onPostExecute(result);
	}
}
