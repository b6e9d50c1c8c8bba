/*
 * Loads the display data for an action in the background and then either opens BaseActivity with
 * it or embeds an ActionView in a given container. The constructor shows a loading dialog at once.
 * doInBackground fills the result field through ZhuiApi.getActionShow. onPostExecute reads that
 * field, reports failures through Navigator.showResultDialog and closes the dialog.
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
import com.mivaro.tejia.client2668033.view.ActionView;

public final class ActionViewTask extends AsyncTask {
    private Context context = null;
    private ActionItem action;
    private String param;
    private int shareType;
    /**
     * 0 starts BaseActivity, 1 starts it for a result, and a negative value embeds the view
     * instead; other positive values build the intent without starting it.
     */
    private int target;
    private ActionParams innerItem;
    /**
     * Used only for a negative target, together with layoutParams; Navigator passes null for both
     * and uses target 1.
     */
    private LayoutRelative container;
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * Written by loadResult on the worker thread and read in onPostExecute; stays null when the
     * load throws.
     */
    private ActionShowResult result;
    private Intent intent;
    private LoadingDialog progressDialog;

    @Override
    protected final Object doInBackground(Object[] objectArray) {
        return this.loadResult();
    }

    @Override
    protected final void onPostExecute(Object object) {
        ActionShowResult actionShowResult = (ActionShowResult)object;
        // The stored field is checked rather than the argument; both hold the same object, because
        // loadResult returns it.
        if (this.result != null) {
            if (this.result.status.success) {
                // A negative target embeds the view into the container instead of opening an activity
                if (this.target >= 0) {
                    this.intent = new Intent(this.context, BaseActivity.class);
                    this.intent.putExtra("ApiFormShowList", this.result);
                    this.intent.putExtra("ActionItem", this.action);
                    this.intent.putExtra("ZID", this.action.zid);
                    this.intent.putExtra("ActionID", this.action.actionId);
                    this.intent.putExtra("SourceID", this.action.sourceId);
                    // This is the action's own actionParam; the extra param string used for the
                    // request is not added here.
                    this.intent.putExtra("ActionParam", this.action.actionParam);
                    this.intent.putExtra("InnerItem", this.innerItem);
                    this.intent.putExtra("ShareType", this.shareType);
                    // Without keepHistory, the new activity is left off the back stack once the
                    // user leaves it.
                    if (!this.action.keepHistory) {
                        this.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    }
                    if (this.target == 0) {
                        this.context.startActivity(this.intent);
                    } else if (this.target == 1) {
                        ((Activity)this.context).startActivityForResult(this.intent, 60234);
                    }
                } else {
                    ActionView actionView = new ActionView(this.context);
                    actionView.setLayoutParams(this.layoutParams);
                    // Here the context must be a BaseActivity and the container must be non-null.
                    actionView.bind((BaseActivity)this.context, this.action, this.result, 0);
                    this.container.addView(actionView);
                }
            } else {
                Navigator.showResultDialog((Activity)this.context, this.result.status.message, this.result.status);
            }
        } else {
            // A null result means the load threw or returned nothing, so a generic error string is
            // shown.
            Navigator.showResultDialog((Activity)this.context, this.context.getString(R.string.errorstring6), null);
        }
        progressDialog.dismiss();
        super.onPostExecute(actionShowResult);
    }

    /**
     * Must be built on the UI thread because it shows the loading dialog; n2 becomes the ShareType
     * extra, n3 the target, and string is appended to actionParam for the request.
     */
    public ActionViewTask(Context context, ActionItem actionItem, String string, int n2, int n3, ActionParams actionParams, LayoutRelative layoutRelative, RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        this.action = actionItem;
        this.target = n3;
        this.innerItem = actionParams;
        this.container = layoutRelative;
        this.layoutParams = layoutParams;
        this.shareType = n2;
        this.param = string;
        progressDialog = LoadingDialog.showLoading(context);
        progressDialog.show();
    }

    private ActionShowResult loadResult() {
        try {
            // Appending param lets callers extend the query, as Navigator does with its suffix.
            this.result = ZhuiApi.getActionShow(this.context, this.action.zid, this.action.actionId, this.action.sourceId, this.action.actionParam + this.param, this.action, false);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return this.result;
    }
}
