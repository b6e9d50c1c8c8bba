/*
 * Runs one chosen action of a feed item through Navigator. For action id 402, or for mode 1 with
 * action type 4, it also takes the item out of the list view's legacy items.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListFullView;

final class ItemActionClickListener implements View.OnClickListener {
   private FeedListAdapter adapter;
   private ActionItem action;
   private ItemGroup item;

   ItemActionClickListener(FeedListAdapter adapter, ActionItem action, ItemGroup item) {
      this.adapter = adapter;
      this.action = action;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      Navigator.startAction(this.adapter.activity, this.action, null);
      // these actions take the item out of the list, so the list is rebuilt
      if(this.action.actionId == 402 || this.action.mode == 1 && this.action.actionType == 4) {
         // The item is removed by equality from the legacy list. A new FeedListAdapter over that
         // same list is then installed, so the shortened list is shown.
         CListFullView.getLegacyItems(this.adapter.listView).remove(this.item);
         CListFullView.getListView(this.adapter.listView).setAdapter(new FeedListAdapter(this.adapter.listView, this.adapter.activity, CListFullView.getScrollSpeedListener(this.adapter.listView), CListFullView.getLegacyItems(this.adapter.listView)));
      }

   }
}
