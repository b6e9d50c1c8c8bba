/*
 * Posted by LoadContentRunnable after a successful fetch; it calls the content view's UpdateUI on
 * the handler's thread.
 */
package unnamed;

final class UpdateUiRunnable
  implements Runnable
{
  private LoadContentRunnable task;

  UpdateUiRunnable(LoadContentRunnable paramLoadContentRunnable)
  {
    this.task = paramLoadContentRunnable;
  }

  @Override
  public final void run()
  {
    this.task.view.UpdateUI();
  }
}
