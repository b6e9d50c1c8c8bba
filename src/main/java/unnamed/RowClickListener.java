/*
 * Row click handler that starts the item's default action through Navigator, or its first action
 * when none is marked default.
 */
package unnamed;

import android.view.View;

final class RowClickListener implements View.OnClickListener {
   private FeedListAdapter adapter;
   private ItemGroup item;

   RowClickListener(FeedListAdapter adapter, ItemGroup item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      // With a null or empty actions list, the tap does nothing.
      if(this.item.actions != null && this.item.actions.size() > 0) {
         // the default action wins, otherwise the first one
         ActionItem action = this.item.actions.get(0);
         for(int index = 0; index < this.item.actions.size(); ++index) {
            if(this.item.actions.get(index).isDefault) {
               action = this.item.actions.get(index);
               break;
            }
         }

         // With [A, B(default)], B runs, and with [A, B], A runs. The check skips a null first
         // entry when no default exists.
         if(action != null) {
            Navigator.startAction(this.adapter.activity, action, null);
         }

      }
   }
}
