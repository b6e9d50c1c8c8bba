/*
 * Requests the favorite item list as JSON, wraps it in GalleryData and, on the UI thread, either
 * opens BaseActivity with it or embeds a CListView into the container. The background step stores
 * the data in listInfo, and onPostExecute reads that field rather than its argument. The loading
 * dialog shown by the constructor is dismissed at the end of onPostExecute. launchMode 0 starts
 * the activity, 1 starts it for result code 60234, and a negative value embeds the view.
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

public final class FavoriteListLoadTask extends AsyncTask
{
	protected final Object doInBackground(Object[] params)
	{
		return loadFavoriteList();
	}
	
	protected final void onPostExecute(Object result)
	{
		GalleryData result1 = (GalleryData) result;
		
		// listInfo is null when the request threw, which leads to the generic errorstring6 dialog.
		if(listInfo != null)
		{
			// A failure status shows the server message and its status instead of the list.
			if(listInfo.status.success == true)
			{
				if(launchMode >= 0)
				{
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("ListInfo", listInfo);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					intent.putExtra("InnerItem", innerItem);
					
					// With keepHistory false, the started page carries FLAG_ACTIVITY_NO_HISTORY.
					if(actionItem.keepHistory == false)
					{
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}
					
					if(launchMode == 0)
					{
						context.startActivity(intent);
					}
					else if(launchMode == 1)
					{
						((Activity) context).startActivityForResult(intent, 60234);
					}
				}
				else
				{
					CListView listView = new CListView(context);
					listView.setLayoutParams(layoutParams);
					// Embedding casts context to BaseActivity, so a negative launchMode needs one.
					listView.bind(((BaseActivity) context), actionItem, listInfo);
					container.addView(listView);
				}
			}
			else
			{
				Navigator.showResultDialog(((Activity) context), listInfo.status.message, listInfo.status);
			}
		}
		else
		{
			Navigator.showResultDialog(((Activity) context), context.getString(R.string.errorstring6), null);
		}
		
		loadingDialog.dismiss();
		super.onPostExecute(result1);
	}
	
	private int launchMode;
	
	private Context context;
	private ActionItem actionItem;
	private ActionParams innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	
	private LoadingDialog loadingDialog;
	
	private GalleryData listInfo;
	private Intent intent;

	public FavoriteListLoadTask(Context context, ActionItem actionItem, int launchMode,
			ActionParams innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
	{
		this.context = context;
		this.actionItem = actionItem;
		this.launchMode = launchMode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		
		loadingDialog = LoadingDialog.showLoading(context);
		loadingDialog.show();
	}

	private GalleryData loadFavoriteList()
	{
		try
		{
			// The query is actionParam, then fixed paging, then the common parameters; with
			// actionParam "a=1" the part after "?" begins "a=1&CurrentPage=1&PageSize=20".
			final String url = UrlHelper.getAPIAddress(context, "") + "/weshop/item/WsItemFavList." + UrlHelper.extension + "?"
					+ actionItem.actionParam + "&CurrentPage=1&PageSize=20" + UrlHelper.getCommonParams(context);
			JsonObject jsonString = HttpClient.request(context, url, 0, true, false);
			listInfo = new GalleryData(jsonString);
			return listInfo;
		}
		catch (Exception e)
		{
			// After an exception, listInfo keeps its null value and is returned as such.
			e.printStackTrace();
			loadingDialog.dismiss();
		}
		
		return listInfo;
	}
}
