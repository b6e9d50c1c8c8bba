/*
 * Resolves a shared item id into an ActionItem through the Share2ActionItem endpoint on a worker
 * thread. It then starts the item with Navigator.startAction on the UI thread, while a loading
 * dialog covers the wait.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;

final class FetchActionItemTask extends AsyncTask {
    private LoadingDialog progressDialog = null;
    private Activity activity = null;

    @Override
    protected final Object doInBackground(Object[] objectArray) {
        return this.fetchInBackground(objectArray);
    }

    @Override
    protected final void onPostExecute(Object object) {
        ActionItem actionItem = (ActionItem)object;
        // A null item means the request or parsing failed; the task then only closes the dialog.
        if (actionItem != null) {
            Navigator.startAction(this.activity, actionItem, null);
        }
        this.progressDialog.dismiss();
    }

    public FetchActionItemTask(Activity activity) {
        this.activity = activity;
        this.progressDialog = LoadingDialog.showLoading(this.activity);
        this.progressDialog.show();
    }

    private ActionItem fetchInBackground(Object ... objectArray) {
        ActionItem actionItem = null;
        try {
            Activity activity = this.activity;
            // The first execute argument, a long from Navigator.fetchActionItem, becomes the AIID
            // query value.
            String string = objectArray[0].toString();
            String string2 = UrlHelper.getAPIAddress(activity, "") + "/content/Share2ActionItem." + UrlHelper.extension + "?AIID=" + string + UrlHelper.getCommonParams(activity);
            ZActionItemResult actionItemResponse = new ZActionItemResult(HttpClient.request(activity, string2, 0, true, false));
            actionItem = actionItemResponse.item;
        }
        catch (Exception exception) {
            return null;
        }
        return actionItem;
    }
}
