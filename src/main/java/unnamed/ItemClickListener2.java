/*
 * Runs an action when a wall row is tapped, choosing the first action flagged isDefault, or the
 * first action in the list when none is flagged.
 */
package unnamed;

import android.content.Context;
import android.view.View;

final class ItemClickListener2
  implements View.OnClickListener
{
  private WallAdapter adapter;
  private ItemData item;

  ItemClickListener2(WallAdapter adapter, ItemData item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  public final void onClick(View view)
  {
    // A null or empty action list makes the tap do nothing.
    if ((this.item.actions != null) && (this.item.actions.size() > 0))
    {
      ActionItem defaultAction = this.item.actions.get(0);
      int i = 0;
      while (i < this.item.actions.size())
      {
        if (this.item.actions.get(i).isDefault)
        {
          defaultAction = this.item.actions.get(i);
          break;
        }
        i++;
      }
      // With several actions the chosen one gets ActionParams built from this item; with exactly
      // one it gets null params.
      if (this.item.actions.size() > 1)
      {
        ActionParams params = new ActionParams(true, null, this.item);
        Navigator.startAction(this.adapter.context, defaultAction, params);
        return;
      }
      if ((this.item.actions.size() == 1) && (defaultAction != null))
        Navigator.startAction(this.adapter.context, defaultAction, (ActionParams) null);
      return;
    }
  }
}
