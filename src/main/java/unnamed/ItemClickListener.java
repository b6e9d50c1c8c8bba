/*
 * Starts an item's action when its row is clicked, using the first action flagged isDefault, or
 * the first action if none is flagged. With several actions it passes ActionParams carrying the
 * item; with exactly one it passes no params. An item whose action list is null or empty does
 * nothing.
 */
package unnamed;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
	private ItemListAdapter adapter;
	private ItemData item;
	
	ItemClickListener(ItemListAdapter adapter, ItemData item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		if(item.actions != null && item.actions.size() > 0){
			ActionItem defaultAction = (item.actions.get(0));
			for(int i=0;i<item.actions.size();i++){
				if(item.actions.get(i).isDefault){   //主按钮
					defaultAction = (item.actions.get(i));
					break;
				}
			}
			
			if(item.actions.size() > 1){
				final ActionParams params = new ActionParams(true, null, this.item);
				Navigator.startAction(adapter.context, defaultAction, params);
			}else if(item.actions.size() == 1 && defaultAction != null){
				Navigator.startAction(adapter.context, defaultAction, (ActionParams)null);
			}
		}
	}
}
