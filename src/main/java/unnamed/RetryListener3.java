/*
 * Retry button of the load-error dialog. It starts the view's loadContent runnable on a new thread
 * to repeat the fetch.
 */
package unnamed;

import android.content.DialogInterface;

final class RetryListener3
  implements DialogInterface.OnClickListener
{
  private LoadErrorRunnable parent;

  RetryListener3(LoadErrorRunnable paramLoadErrorRunnable)
  {
    this.parent = paramLoadErrorRunnable;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    new Thread(this.parent.task.view.loadContent).start();
  }
}
