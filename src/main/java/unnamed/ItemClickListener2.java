package unnamed;

import android.content.Context;
import android.view.View;

final class ItemClickListener2
  implements View.OnClickListener
{
  private WallAdapter adapter;
  private ItemData item;

  ItemClickListener2(WallAdapter paramWallAdapter, ItemData paramItemData)
  {
    this.adapter = paramWallAdapter;
    this.item = paramItemData;
  }

  public final void onClick(View paramView)
  {
    if ((this.item.actions != null) && (this.item.actions.size() > 0))
    {
      ActionItem localActionItem1 = (ActionItem)this.item.actions.get(0);
      int i = 0;
      while (i < this.item.actions.size())
      {
        if (((ActionItem)this.item.actions.get(i)).isDefault)
        {
          localActionItem1 = (ActionItem)this.item.actions.get(i);
          break;
        }
        i++;
      }
      if (this.item.actions.size() > 1)
      {
        ActionParams localActionParams = new ActionParams(true, null, this.item);
        Navigator.startAction((Context) this.adapter.context, localActionItem1, localActionParams);
        return;
      }
      if ((this.item.actions.size() == 1) && (localActionItem1 != null))
        Navigator.startAction((Context) this.adapter.context, localActionItem1, (ActionParams) null);
      return;
    }
  }
}
