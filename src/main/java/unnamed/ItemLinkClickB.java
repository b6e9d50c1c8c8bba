/*
 * Same body as ItemLinkClickA: a click starts the ActionButtonInfo's actionItem through
 * Navigator.startAction from the holder's activity.
 */
package unnamed;

import android.view.View;

final class ItemLinkClickB implements View.OnClickListener
{
    private PersonDetailUpdater holder;
    private ActionButtonInfo item;
    
    ItemLinkClickB(final PersonDetailUpdater x, final ActionButtonInfo h) {
        this.holder = x;
        this.item = h;
    }
    
    @Override
    public final void onClick(final View view) {
        Navigator.startAction(this.holder.activity, this.item.actionItem, null);
    }
}
