package unnamed;

import android.view.View;

final class FollowClickListener implements View.OnClickListener {
	final ItemGroup entry;
	final ItemListAdapter2 adapter;
	final ShopViewHolder2 holder;

	FollowClickListener(ItemListAdapter2 paramv, ItemGroup paramy,ShopViewHolder2 paramShopViewHolder2) {
		this.adapter = paramv;
		this.entry = paramy;
		this.holder = paramShopViewHolder2;
	}

	@Override
	public final void onClick(View paramView) {

		// Only the first action counts: 263 and 264 each start their task on a new thread, and
		// other types do nothing. At least one action is required.
		if (this.entry.actions.get(0).actionType == 263) {
			new Thread(new FollowTask(this)).start();
		} else if (this.entry.actions.get(0).actionType == 264) {
			new Thread(new FollowCheckTask(this)).start();
		}
	}
}
