/*
 * Loads a user's home page for the action's parameter in the background behind a loading dialog.
 * It then either launches BaseActivity with the page and the action's fields as extras, or binds a
 * personal-center view into a given container. The constructor shows the dialog, doInBackground
 * stores the page in the result field, and onPostExecute branches on that field and dismisses the
 * dialog on every path.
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
import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

public final class PersonalCenterTask extends AsyncTask
{
    private Context context;
    private ActionItem actionItem;
    /**
     * Mode 0 starts the activity, 1 starts it for a result, other non-negative values only build
     * the intent, and negative values bind the view inline.
     */
    private int mode;
    private TimelineResult result;
    private Intent intent;
    private LoadingDialog progressDialog;
    private ActionParams innerItem;
    private LayoutRelative container;
    private RelativeLayout.LayoutParams layoutParams;

    /**
     * The dialog appears here, before execute, so the task must be constructed on the UI thread.
     */
    public PersonalCenterTask(Context context, ActionItem actionItem, int mode, ActionParams innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams)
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

    private TimelineResult fetchPersonalCenter()
    {
        try
        {
            // actionParam goes straight to the call with the fixed values 1 and 20; an exception
            // leaves result null.
            this.result = ZhuiApi.getHomePage(this.context, this.actionItem.actionParam, 1, 20);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            this.progressDialog.dismiss();
        }

        return this.result;
    }

    @Override
    protected final Object doInBackground(Object[] params)
    {
        return fetchPersonalCenter();
    }

    @Override
    protected final void onPostExecute(Object o)
    {
        final TimelineResult result = (TimelineResult) o;

        // The field is tested while the local variable is put into the extras and the bind, but
        // both are the same object returned by doInBackground.
        if (this.result != null)
        {
            if (this.result.statusInfo.success)
            {
                // For example, mode 1 launches with request code 60234, and mode 2 builds this
                // intent without starting it.
                if (this.mode >= 0)
                {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    this.intent.putExtra("HomePage", result);
                    this.intent.putExtra("ActionItem", actionItem);
                    this.intent.putExtra("ZID", this.actionItem.zid);
                    this.intent.putExtra("ActionID", this.actionItem.actionId);
                    this.intent.putExtra("SourceID", this.actionItem.sourceId);
                    this.intent.putExtra("ActionParam", this.actionItem.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);

                    // Without history, the launched screen leaves the back stack as soon as the
                    // user navigates away from it.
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
                    WeShopPersonalCenterView view = new WeShopPersonalCenterView(this.context);
                    view.setLayoutParams(this.layoutParams);
                    // Requires a BaseActivity context, and passes the action item along with the
                    // page.
                    view.bind((BaseActivity) this.context, this.actionItem, result);
                    this.container.addView(view);
                }
            }
            else
            {
                // Failure reported by the server: its message and status are shown in a dialog,
                // which needs an Activity context.
                Navigator.showResultDialog((Activity) this.context, this.result.statusInfo.message, this.result.statusInfo);
            }
        }
        else
        {
            // A null result, meaning the fetch threw, falls back to the generic error string.
            Navigator.showResultDialog((Activity) this.context, this.context.getString(R.string.errorstring6), null);
        }

        // This is reached after every branch and closes the constructor's dialog.
        this.progressDialog.dismiss();
        super.onPostExecute(result);
    }
}
