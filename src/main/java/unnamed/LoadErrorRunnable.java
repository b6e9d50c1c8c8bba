/*
 * Posted by LoadContentRunnable after an exception. It shows a prompt with the exception message:
 * Retry reruns the loader through RetryListener3 and Close finishes the activity through
 * ErrorCloseListener3. If building or showing the dialog throws, a long toast with the same
 * message is shown instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.widget.Toast;

import com.mivaro.tejia.client2668033.R;

final class LoadErrorRunnable
  implements Runnable
{
  /**
   * Package-visible so the retry and close listeners can reach the content view through it.
   */
  final LoadContentRunnable task;
  private Exception error;

  LoadErrorRunnable(LoadContentRunnable paramLoadContentRunnable, Exception paramException)
  {
    this.task = paramLoadContentRunnable;
    this.error = paramException;
  }

  @Override
  public final void run()
  {
    try
    {
      new AlertDialog.Builder(this.task.view.context).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(this.error.getMessage()).setPositiveButton(R.string.retry, new RetryListener3(this)).setNegativeButton(R.string.close, new ErrorCloseListener3(this)).show();
      return;
    }
    catch (Exception localException)
    {
      Toast.makeText(this.task.view.context, this.error.getMessage(), Toast.LENGTH_LONG).show();
    }
  }
}
