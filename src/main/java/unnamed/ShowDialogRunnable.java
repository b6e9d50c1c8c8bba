/*
 * Runnable that creates and shows the dialog from the given builder when run; the content view
 * argument is not kept.
 */
package unnamed;

import android.app.AlertDialog;

import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class ShowDialogRunnable
  implements Runnable
{
  private AlertDialog.Builder builder;

  public ShowDialogRunnable(ContentShowView paramContentShowView, AlertDialog.Builder paramBuilder)
  {
    this.builder = paramBuilder;
  }

  @Override
  public final void run()
  {
    this.builder.create().show();
  }
}
