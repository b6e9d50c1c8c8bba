/*
 * Loads one shop item's details in the background behind a loading dialog. Depending on mode, it
 * then launches BaseActivity with the item and the action's fields as extras, or binds a detail
 * page view into a given container. The constructor shows the dialog, fetchItemDetail builds the
 * request URL and stores the parsed response in itemInfo, and onPostExecute branches on that field
 * and always dismisses the dialog at the end.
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
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class ItemDetailTask extends AsyncTask
{
    private Context context;
    private ActionItem actionItem;
    /**
     * 0 starts the activity, 1 starts it for a result, any other non-negative value only builds
     * the intent, and negative values bind the view into container.
     */
    private int mode;
    private ItemDetailResponse itemInfo;
    private Intent intent;
    private LoadingDialog progressDialog;
    private ActionParams innerItem;
    private LayoutRelative container;
    private RelativeLayout.LayoutParams layoutParams;

    /**
     * This shows the dialog immediately, so the task must be constructed on the UI thread before
     * it is executed.
     */
    public ItemDetailTask(Context context, ActionItem actionItem, int mode, ActionParams innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
    {
        this.context = context;
        this.actionItem = actionItem;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;

        this.progressDialog = LoadingDialog.showLoading(context);
        this.progressDialog.show();
    }

    private ItemDetailResponse fetchItemDetail()
    {
        try
        {
            // The URL consists of the API address, the item-details path with the shared
            // extension, the item id, and then the common parameters.
            String url = UrlHelper.getAPIAddress(this.context, "");
            url += "/weshop/item/WsItemDetails." + UrlHelper.extension + "?";
            // sourceId must parse as a long: "007" gives itemId=7, while "abc" throws
            // NumberFormatException, which the catch below handles.
            url += "itemId=" + Long.parseLong(this.actionItem.sourceId);
            url += UrlHelper.getCommonParams(this.context);

            // The raw response is wrapped, and its statusInfo decides the branch in onPostExecute.
            this.itemInfo = new ItemDetailResponse(HttpClient.request(this.context, url, 0, true, false));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // This is still null when anything in the try block threw.
        return this.itemInfo;
    }

    @Override
    protected final Object doInBackground(Object[] params)
    {
        return this.fetchItemDetail();
    }

    @Override
    protected final void onPostExecute(Object o)
    {
        final ItemDetailResponse result = (ItemDetailResponse) o;

        // itemInfo and the argument are the same object, since doInBackground returns the field.
        if (this.itemInfo != null)
        {
            if (this.itemInfo.statusInfo.success)
            {
                // Every non-negative mode fills the intent, but only 0 and 1 start it; mode 1 uses
                // request code 60234.
                if (this.mode >= 0)
                {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    this.intent.putExtra("WeShopItemInfo", this.itemInfo);
                    this.intent.putExtra("ActionItem", this.actionItem);
                    this.intent.putExtra("ZID", this.actionItem.zid);
                    this.intent.putExtra("ActionID", this.actionItem.actionId);
                    this.intent.putExtra("SourceID", this.actionItem.sourceId);
                    this.intent.putExtra("ActionParam", this.actionItem.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);

                    // Without history, the detail screen is removed from the back stack once the
                    // user leaves it.
                    if (!actionItem.keepHistory)
                    {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    }

                    if (this.mode == 0)
                    {
                        this.context.startActivity(this.intent);
                    }
                    else if (this.mode == 1)
                    {
                        ((Activity) this.context).startActivityForResult(this.intent, 60234);
                    }
                }
                else
                {
                    WeShopDetailPageView view = new WeShopDetailPageView(this.context);
                    view.setLayoutParams(this.layoutParams);
                    // This bind, unlike the intent path, also receives the action item, and it
                    // requires the context to be a BaseActivity.
                    view.bind((BaseActivity) this.context, this.actionItem, this.itemInfo);
                    this.container.addView(view);
                }
            }
            else
            {
                // Failure reported by the server: its message and status are shown in a result
                // dialog, which requires an Activity context.
                Navigator.showResultDialog((Activity) this.context, this.itemInfo.statusInfo.message, this.itemInfo.statusInfo);
            }
        }
        else
        {
            // A null response, because of a network, parse or id error, falls back to the generic
            // error string.
            Navigator.showResultDialog((Activity) this.context, this.context.getString(R.string.errorstring6), null);
        }

        // This is reached on every branch, so the loading dialog never outlives the task's
        // completion.
        this.progressDialog.dismiss();
        super.onPostExecute(result);
    }
}
