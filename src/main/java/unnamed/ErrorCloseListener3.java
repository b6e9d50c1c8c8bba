/*
 * Close button of the load-error dialog. It reaches the content view through LoadErrorRunnable and
 * LoadContentRunnable and calls finish on the view's context.
 */
package unnamed;

import android.content.DialogInterface;

final class ErrorCloseListener3
  implements DialogInterface.OnClickListener
{
  private LoadErrorRunnable parent;

  ErrorCloseListener3(LoadErrorRunnable paramLoadErrorRunnable)
  {
    this.parent = paramLoadErrorRunnable;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.parent.task.view.context.finish();
  }
}
