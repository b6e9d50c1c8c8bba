/*
 * Handles a tap in the dialog built for a content load's status result. The tapped index is
 * checked against the result's action list: an index inside the list starts that action through
 * Navigator, and the index just past it starts a new background load, but only when the result
 * reports failure.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class ActionItemClickListener
  implements DialogInterface.OnClickListener
{
  private Context context;
  private CharSequence[] items;
  private StatusResult item;
  private ContentShowView view;

  public ActionItemClickListener(ContentShowView paramContentShowView, StatusResult  paramStatusResult, Context paramContext, CharSequence[] paramArrayOfCharSequence)
  {
    this.view = paramContentShowView;
    this.item = paramStatusResult;
    this.context = paramContext;
    this.items = paramArrayOfCharSequence;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // For example, with 3 actions, indices 0 to 2 start an action, and index 3 reruns
    // view.loadContent on a new thread only while success is false.
    if (paramInt < this.item.actions.size())
      Navigator.startAction(this.context, this.item.actions.get(paramInt), null);
    else if ((paramInt == this.item.actions.size()) && (!this.item.success))
      new Thread(this.view.loadContent).start();
    else
    {
      CharSequence[] arrayOfCharSequence = this.items;
    }
  }
}
