/*
 * Loads a content list with ZhuiApi.getContentList and either opens BaseActivity with it or embeds
 * a list view chosen by actionItem.uiControl into the container. The result goes to listInfo on
 * the background thread, and onPostExecute reads it from there. The constructor's loading dialog
 * is dismissed at the end of onPostExecute. Unlike the other page tasks, success here also needs
 * at least one feed item or group. For uiControl 10, two string resources decide whether the
 * CListGMapView activity is started directly.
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
import com.mivaro.tejia.client2668033.view.CListFullView;
import com.mivaro.tejia.client2668033.view.CListGMapView;
import com.mivaro.tejia.client2668033.view.CListGalleryView;
import com.mivaro.tejia.client2668033.view.CListGridImgTxtView;
import com.mivaro.tejia.client2668033.view.CListGridView;
import com.mivaro.tejia.client2668033.view.CListMapView;
import com.mivaro.tejia.client2668033.view.CListView;
import com.mivaro.tejia.client2668033.view.CShakeView;

public final class ListPageLoadTask extends AsyncTask
{
	protected final Object doInBackground(Object[] params)
	{
		return loadListInfo();
	}
	
	protected final void onPostExecute(Object result)
	{
		GalleryData listInfo1 = (GalleryData) result;
		
		if(listInfo != null)
		{
			// A success with both feedItems and groups empty is treated like a failure and shows
			// the status message.
			if(listInfo.status.success && (listInfo.feedItems.size() > 0 || listInfo.groups.size() > 0))
			{
				if(launchMode >= 0)
				{					
					// The map activity would need showMap "1", HL "2" and uiControl 10 together.
					if(context.getString(R.string.showMap).equals("1") && actionItem.uiControl == 10 && context.getString(R.string.HL).equals("2"))
					{
						intent = new Intent(context, CListGMapView.class);
					}
					else
					{
						intent = new Intent(context, BaseActivity.class);
					}
					// Replaces the choice above, so BaseActivity is always started
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("ListInfo", listInfo);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					intent.putExtra("InnerItem", innerItem);
					
					// keepHistory false adds FLAG_ACTIVITY_NO_HISTORY to the started page.
					if(actionItem.keepHistory == false)
					{
						intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
					}
					
					// 0 starts the activity, 1 starts it for request code 60234, and other
					// positive values start nothing.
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
					// With a negative launchMode, uiControl 2, 3, 1 and 4 each get their own view,
					// while 5, 6 and unlisted values get CListView.
					switch(actionItem.uiControl)
					{
						case 2:
							CListGalleryView listGalleryView = new CListGalleryView(context);
							listGalleryView.setLayoutParams(layoutParams);
							listGalleryView.bind(((BaseActivity) context), actionItem, listInfo);
							container.addView(listGalleryView);
							break;
							
						case 3:
							CListGridImgTxtView listGridImgTxtView = new CListGridImgTxtView(context);
							listGridImgTxtView.setLayoutParams(layoutParams);
							listGridImgTxtView.bind(((BaseActivity) context), actionItem, listInfo);
							container.addView(listGridImgTxtView);
							break;
	
						case 1:
							CListGridView gridView = new CListGridView(context);
							gridView.setLayoutParams(layoutParams);
							gridView.bind(((BaseActivity) context), actionItem, listInfo);
							container.addView(gridView);
							break;
	
						case 4:
							CListFullView listFullView = new CListFullView(context);
							listFullView.setLayoutParams(layoutParams);
							listFullView.bind(((BaseActivity) context), actionItem, listInfo);
							container.addView(listFullView);
							break;
	
						case 5:
							CListView listView5 = new CListView(context);
							listView5.setLayoutParams(layoutParams);
							listView5.bind(((BaseActivity) context), actionItem, listInfo);
							container.addView(listView5);
							break;
	
						case 6:
							CListView listView1 = new CListView(context);
							listView1.setLayoutParams(layoutParams);
							listView1.bind(((BaseActivity) context), actionItem, listInfo);
							container.addView(listView1);
							break;
	
						// For 10 with showMap "1": HL "2" starts CListGMapView as a separate
						// activity, without the history flag or a request code, and adds nothing
						// to the container. Any other HL embeds CListMapView, which is bound
						// without actionItem. Without showMap "1" a CListView is used.
						case 10:
							if(context.getString(R.string.showMap).equals("1"))
							{
								if(context.getString(R.string.HL).equals("2"))
								{
									// This local intent shadows the intent field.
									Intent intent = new Intent(context, CListGMapView.class);
									intent.putExtra("ListInfo", listInfo);
									intent.putExtra("ActionItem", actionItem);
									intent.putExtra("ZID", actionItem.zid);
									intent.putExtra("ActionID", actionItem.actionId);
									intent.putExtra("SourceID", actionItem.sourceId);
									intent.putExtra("ActionParam", actionItem.actionParam);
									intent.putExtra("InnerItem", innerItem);
									
									context.startActivity(intent);
								}
								else
								{
									CListMapView listMapView = new CListMapView(context);
									listMapView.setLayoutParams(layoutParams);
									listMapView.bind(((BaseActivity) context), listInfo);
									container.addView(listMapView);
								}
							}
							else
							{
								CListView listView = new CListView(context);
								listView.setLayoutParams(layoutParams);
								listView.bind(((BaseActivity) context), actionItem, listInfo);
								container.addView(listView);
							}
							break;
						// 11, 12, 18 and 19 embed CShakeView, which is bound without listInfo,
						// though the list must still be non-empty to reach this point.
						case 11:
						case 12:
						case 18:
						case 19:
							CShakeView shakeView = new CShakeView(context);
							shakeView.setLayoutParams(layoutParams);
							shakeView.bind((BaseActivity) context, actionItem);
							container.addView(shakeView);
							break;
						default:
							CListView listView = new CListView(context);
							listView.setLayoutParams(layoutParams);
							listView.bind(((BaseActivity) context), actionItem, listInfo);
							container.addView(listView);
							break;
					}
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
		super.onPostExecute(listInfo1);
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
	private String params;

	public ListPageLoadTask(Context context, ActionItem actionItem, String params,
            int launchMode, ActionParams innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
	{
		this.context = context;
		this.actionItem = actionItem;
		this.launchMode = launchMode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		this.params = params;
		
		loadingDialog = LoadingDialog.showLoading(context);
		loadingDialog.show();
	}
	
	private GalleryData loadListInfo()
	{
		try
		{
			// actionItem and params go to the request together with the fixed arguments 1, 0 and
			// false.
			listInfo = ZhuiApi.getContentList(context, actionItem, params, 1, 0, false);
			return listInfo;
		}
		catch (Exception e)
		{
			// An exception leaves listInfo null, which onPostExecute turns into the generic error
			// dialog.
			e.printStackTrace();
		}
		
		return listInfo;
	}
}
