/*
 * Runs a server action off the UI thread by calling the action's Result endpoint. It then posts
 * one runnable to Navigator.uiHandler, chosen by how many items came back: with several the user
 * picks one, with exactly one it is started directly, and with none the status is shown. The
 * loading dialog passed in is closed when the thread finishes, on success or failure.
 */
package unnamed;

import android.app.Activity;

final class ActionResultThread extends Thread {
    final Activity activity;
    final ActionItem action;
    final ActionParams innerItem;
    /**
     * When null, the request is a single URL with the query inside it; otherwise the query and
     * these parameters are sent separately through HttpClient.requestWithParams.
     */
    private ActionParam[] results;
    /**
     * Appended to the action's actionParam to extend the query string.
     */
    private String suffix;
    private LoadingDialog progressDialog;

    ActionResultThread(ActionParam[] actionParamArray, Activity activity, ActionItem actionItem, String suffix, ActionParams actionParams, LoadingDialog progressDialog) {
        this.results = actionParamArray;
        this.activity = activity;
        this.action = actionItem;
        this.suffix = suffix;
        this.innerItem = actionParams;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        try {
            ActionResponse actionResponse;
            if (results == null) {
                Activity activity = this.activity;
                int zid = action.zid;
                int actionId = this.action.actionId;
                String sourceId = action.sourceId;
                ActionItem actionItem = action;
                // Added to the URL without a separator, so it has to bring its own leading &.
                String extraParams = action.actionParam + suffix;
                String url = UrlHelper.getAPIAddress(activity, this.action.apiHost) + "/action/Result." + UrlHelper.extension + "?ActionID=" + actionId + "&ZID=" + zid + UrlHelper.getCommonParams(activity);
                if (sourceId != null) {
                    url = url + "&SourceID=" + sourceId;
                }
                if (extraParams != null) {
                    url = url + extraParams;
                }
                actionResponse = new ActionResponse(HttpClient.request(activity, url, actionItem.cacheTime, false, true));
            } else {
                Activity activity = this.activity;
                int zid = action.zid;
                int actionId = this.action.actionId;
                String sourceId = action.sourceId;
                String extraParams = action.actionParam + suffix;
                ActionParam[] actionParamArray = this.results;
                // Same query as the other branch, but kept apart from the base URL so it can be
                // sent together with the extra parameters.
                String url = UrlHelper.getAPIAddress(activity, this.action.apiHost) + "/action/Result." + UrlHelper.extension;
                String query = "ActionID=" + actionId + "&ZID=" + zid + UrlHelper.getCommonParams(activity);
                if (sourceId != null) {
                    query = query + "&SourceID=" + sourceId;
                }
                if (extraParams != null) {
                    query = query + extraParams;
                }
                actionResponse = new ActionResponse(HttpClient.requestWithParams(activity, url, query, actionParamArray));
            }
            // Results go through the handler because this code runs on the background thread and
            // each runnable opens dialogs or activities.
            if (actionResponse.items.size() > 1) {
                Navigator.uiHandler.post(
                        new ShowChoicesRunnable(this, actionResponse));
            } else if (actionResponse.items.size() == 1) {
                ActionItem actionItem = actionResponse.items.get(0);
                Navigator.uiHandler.post(
                        new RunActionRunnable(this, actionItem));
            } else {
                Navigator.uiHandler.post(
                        new ActionResultRunnable(this, actionResponse));
            }
        } catch (Exception exception) {
            // On any failure the error text goes to showResultDialog, which posts to the UI thread
            // itself.
            progressDialog.dismiss();
            Navigator.showResultDialog(this.activity, exception.getMessage(), null);
        }
        progressDialog.dismiss();
    }
}
