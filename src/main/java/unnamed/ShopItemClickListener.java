/*
 * Row click listener for LabelAdapter4. It first records the bound action item as the list view's
 * clicked item, then calls CListView.handleItemClick with the adapter's activity.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListView;

final class ShopItemClickListener implements View.OnClickListener
{
 private ActionItem goods;
 private LabelAdapter4 holder;

 ShopItemClickListener(LabelAdapter4 paramLabelAdapter, ActionItem paramActionItem)
 {
   this.holder = paramLabelAdapter;
   this.goods = paramActionItem;
 }

 @Override
 public final void onClick(View paramView)
 {
   CListView.setClickedItem(this.holder.listView, this.goods);
   CListView.handleItemClick(this.holder.listView, this.holder.activity);
 }
}
