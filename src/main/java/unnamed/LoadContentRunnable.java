/*
 * Background loader for the content view. Guarded by the loading flag, it fetches content through
 * ZhuiApi.getContentShow using the view's page, url, NavID, refresh flag and screen width. A
 * success status posts UpdateUiRunnable to the handler. A failure status opens the view's action
 * dialog. Any exception clears loading, dismisses the progress dialog and posts LoadErrorRunnable.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class LoadContentRunnable
  implements Runnable
{
  final ContentShowView view;

  public LoadContentRunnable(ContentShowView paramContentShowView)
  {
    this.view = paramContentShowView;
  }

  @Override
  public final void run()
  {
    try
    {
      // A run that starts while loading is true does nothing, so retries and link loads started on
      // new threads skip while a fetch is in progress.
      if (!this.view.loading)
      {
        ZhuiApi.logDebug("ZhuiDebug", "screenwidth" + this.view.screenwidth + ":");
        this.view.loading = true;
        // Page 1 starts a fresh webcontent buffer; later pages keep the existing one.
        if (this.view.CurrentPage == 1)
        this.view.webcontent = new StringBuilder();
        // NoOptimize defaults to 0 and NightMode to false when they are not stored.
        int i = this.view.p.getInt("NoOptimize", 0);
        this.view.NightMode = this.view.p.getBoolean("NightMode", false);
        this.view.contentshowInfo = ZhuiApi.getContentShow(this.view.context, this.view.ai.zid, this.view.ai.actionId, this.view.url, this.view.ai.actionParam, this.view.CurrentPage, i, this.view.NavID, this.view.Refresh, this.view.screenwidth, this.view.ai, this.view.Refresh == "1");
        // Refresh is reset after every fetch, so only the first request after it is set carries
        // the refresh value.
        this.view.Refresh = "0";
        this.view.progressDialog.dismiss();
        ZhuiApi.logDebug("ZhuiDebug", "EndLoadingHtml");
        if (!this.view.contentshowInfo.statusInfo.success)
        {
          this.view.progressDialog.dismiss();
          StatusResult localStatusResult = this.view.contentshowInfo.statusInfo;
          this.view.GetActionDialog(this.view.context, localStatusResult);
        }
        else
        {
          this.view.mHandler.post(new UpdateUiRunnable(this));
          // On this success path loading is cleared only after the UI update has been posted.
          this.view.loading = false;
        } 
      } 
    } catch (Exception localException) {
      localException.printStackTrace();
      this.view.loading = false;
      this.view.progressDialog.dismiss();
      // Clearing loading first lets a retry from the error dialog actually fetch again.
      this.view.mHandler.post(new LoadErrorRunnable(this, localException));
    }
  }
}
