/*
 * Click handler for a feed row's action button that opens the action chooser with every action of
 * the row's item, using the adapter's activity.
 */
package unnamed;

import android.view.View;

final class ActionListClickListener implements View.OnClickListener {
   private FeedListAdapter adapter;
   private ItemGroup item;

   ActionListClickListener(FeedListAdapter adapter, ItemGroup item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      Navigator.showActionChooser(this.adapter.activity, this.item.actions, null);
   }
}
