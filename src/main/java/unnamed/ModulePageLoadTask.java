/*
 * Fetches a module page by actionItem.modulePageId and either opens BaseActivity with it or embeds
 * a ModulePageView in the container. The constructor shows a loading dialog. doInBackground stores
 * the page in modulePage, which onPostExecute reads, and the dialog is dismissed at the end of
 * onPostExecute. launchMode 0 starts the activity, 1 starts it for request code 60234, other
 * non-negative values start nothing, and negative values embed the view.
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
import com.mivaro.tejia.client2668033.view.ModulePageView;

public final class ModulePageLoadTask extends AsyncTask
{
	protected final Object doInBackground(Object[] params)
	{
		return loadModulePage();
	}
	
	protected final void onPostExecute(Object result)
	{
		ModulePage modulePage1 = (ModulePage) result;
		
		// modulePage is null when the request threw, which shows the generic errorstring6 dialog.
		if(modulePage != null)
		{
			// A failure status shows the server's message instead of the page.
			if(modulePage.statusInfo.success)
			{
				if(launchMode >= 0)
				{
					intent = new Intent(context, BaseActivity.class);
					intent.putExtra("ModulePage", modulePage);
					intent.putExtra("ActionItem", actionItem);
					intent.putExtra("ZID", actionItem.zid);
					intent.putExtra("ActionID", actionItem.actionId);
					intent.putExtra("SourceID", actionItem.sourceId);
					intent.putExtra("ActionParam", actionItem.actionParam);
					intent.putExtra("InnerItem", innerItem);
					
					if(actionItem.keepHistory == false)
					{
						// keepHistory false keeps the started page off the back stack.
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
					ModulePageView modulePageView = new ModulePageView(context);
					modulePageView.setLayoutParams(layoutParams);
					// Embedding casts context to BaseActivity, so a negative launchMode needs one.
					modulePageView.bind(((BaseActivity) context), actionItem, modulePage);
					container.addView(modulePageView);
				}
			}
			else
			{
				Navigator.showResultDialog(((Activity) context), modulePage.statusInfo.message, modulePage.statusInfo);
			}
		}
		else
		{
			Navigator.showResultDialog(((Activity) context), context.getString(R.string.errorstring6), null);
		}
		
		loadingDialog.dismiss();
		super.onPostExecute(modulePage1);
	}

	private int launchMode;
	
	private Context context;
	private ActionItem actionItem;
	private ActionParams innerItem;
	private LayoutRelative container;
	private RelativeLayout.LayoutParams layoutParams;
	
	private LoadingDialog loadingDialog;
	
	private Intent intent;
	private ModulePage modulePage;
	private String params;

	public ModulePageLoadTask(Context context, ActionItem actionItem,String params,
            int launchMode, ActionParams innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
	{
		this.context = context;
		this.actionItem = actionItem;
		this.launchMode = launchMode;
		this.innerItem = innerItem;
		this.container = container;
		this.layoutParams = layoutParams;
		this.params =params;
		loadingDialog = LoadingDialog.showLoading(context);
		loadingDialog.show();
	}
	
	private ModulePage loadModulePage()
	{
		try
		{
			// params is appended directly after actionParam, with nothing between them.
			modulePage = ZhuiApi.getModulePage(context, actionItem.modulePageId,
                    actionItem.actionParam+params);
			return modulePage;
		}
		catch (Exception e)
		{
			// Exceptions are only printed, and the null modulePage is returned.
			e.printStackTrace();
		}
		
		return modulePage;
	}
}
