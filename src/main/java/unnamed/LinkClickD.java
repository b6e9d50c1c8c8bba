/*
 * A click starts the LinkInfo's more action through Navigator.startAction, using the
 * PersonDetailUpdater's activity as context.
 */
package unnamed;

import android.view.View;

final class LinkClickD implements View.OnClickListener
{
    private PersonDetailUpdater holder;
    private LinkInfo item;
    
    LinkClickD(final PersonDetailUpdater x, final LinkInfo l) {
        this.holder = x;
        this.item = l;
    }
    
    @Override
    public final void onClick(final View view) {
        Navigator.startAction(this.holder.activity, this.item.more, null);
    }
}
