/*
 * A click starts the action item of the detail info's action button through Navigator.startAction,
 * using the PersonDetailUpdater's activity.
 */
package unnamed;

import android.view.View;

final class ProductLinkClick implements View.OnClickListener
{
    private PersonDetailUpdater holder;
    private PersonDetailInfo item;
    
    ProductLinkClick(final PersonDetailUpdater x, final PersonDetailInfo o) {
        this.holder = x;
        this.item = o;
    }
    
    @Override
    public final void onClick(final View view) {
        Navigator.startAction(this.holder.activity, this.item.actionButton.actionItem, null);
    }
}
