/*
 * Background fetch for the shake view. It marks the view as loading, asks ZhuiApi.getContentList
 * for the view's action item at its image size, and on success stores the first group as the
 * current item and posts the view's update runnable. A failure status or any exception calls
 * onLoadFailed instead.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CShakeView;

public final class ShakeLoadRunnable
  implements Runnable
{
  private CShakeView view;

  public ShakeLoadRunnable(CShakeView paramCShakeView)
  {
    this.view = paramCShakeView;
  }

  @Override
  public final void run()
  {
    try
    {
      CShakeView.setLoading(this.view, true);
      // The fetch passes an empty string, 0 and false as its fixed extra arguments.
      CShakeView.setResult(this.view, ZhuiApi.getContentList(CShakeView.getBaseActivity(this.view), CShakeView.getActionItem(this.view), "", 0, CShakeView.getImageSize(this.view), false));
      if (CShakeView.getResult(this.view).status.success)
      {
        // Only the first returned group is used as the shake result.
        CShakeView.setCurrentItem(this.view, CShakeView.getResult(this.view).groups.get(0));
        CShakeView.getMainHandler(this.view).post(CShakeView.getUpdateRunnable(this.view));
        return;
      }
      this.view.onLoadFailed();
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      this.view.onLoadFailed();
    }
  }
}
