package unnamed;

import android.app.Activity;

final class ActionResultThread extends Thread {
    final Activity activity;
    final ActionItem action;
    final ActionParams innerItem;
    private ActionParam[] results;
    private String suffix;
    private LoadingDialog progressDialog;

    ActionResultThread(ActionParam[] actionParamArray, Activity activity, ActionItem actionItem, String string, ActionParams actionParams, LoadingDialog progressDialog) {
        this.results = actionParamArray;
        this.activity = activity;
        this.action = actionItem;
        this.suffix = string;
        this.innerItem = actionParams;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void run() {
        try {
            ActionResponse actionResponse;
            if (results == null) {
                Activity activity = this.activity;
                int n2 = action.zid;
                int n3 = this.action.actionId;
                String string = action.sourceId;
                ActionItem actionItem = action;
                String string2 = action.actionParam + suffix;
                String string3 = UrlHelper.getAPIAddress(activity, this.action.apiHost) + "/action/Result." + UrlHelper.extension + "?ActionID=" + n3 + "&ZID=" + n2 + UrlHelper.getCommonParams(activity);
                if (string != null) {
                    string3 = string3 + "&SourceID=" + string;
                }
                if (string2 != null) {
                    string3 = string3 + string2;
                }
                actionResponse = new ActionResponse(HttpClient.request(activity, string3, actionItem.cacheTime, false, true));
            } else {
                Activity activity = this.activity;
                int n4 = action.zid;
                int n5 = this.action.actionId;
                String string = action.sourceId;
                String string4 = action.actionParam + suffix;
                ActionParam[] actionParamArray = this.results;
                String string5 = UrlHelper.getAPIAddress(activity, this.action.apiHost) + "/action/Result." + UrlHelper.extension;
                String string6 = "ActionID=" + n5 + "&ZID=" + n4 + UrlHelper.getCommonParams(activity);
                if (string != null) {
                    string6 = string6 + "&SourceID=" + string;
                }
                if (string4 != null) {
                    string6 = string6 + string4;
                }
                actionResponse = new ActionResponse(HttpClient.requestWithParams(activity, string5, string6, actionParamArray));
            }
            if (actionResponse.items.size() > 1) {
                Navigator.uiHandler.post(
                        new ShowChoicesRunnable(this, actionResponse));
            } else if (actionResponse.items.size() == 1) {
                ActionItem actionItem = (ActionItem) actionResponse.items.get(0);
                Navigator.uiHandler.post(
                        new RunActionRunnable(this, actionItem));
            } else {
                Navigator.uiHandler.post(
                        new ActionResultRunnable(this, actionResponse));
            }
        } catch (Exception exception) {
            progressDialog.dismiss();
            Navigator.showResultDialog(this.activity, exception.getMessage(), null);
        }
        progressDialog.dismiss();
    }
}
