/*
 * Long-press handler for a favorites row that asks for confirmation before deleting. OK leads to
 * ConfirmDeleteListener, which sends the request. The row position kept here is later used to
 * remove the entry.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.mivaro.tejia.client2668033.R;

final class DeleteItemLongClickListener implements View.OnLongClickListener {
	final ItemListAdapter2 adapter;
	final ItemGroup item;
	/**
	 * Index into adapter.items, captured when the row was bound; RemoveItemRunnable removes the
	 * entry by this index.
	 */
	final int position;
	DeleteItemLongClickListener(ItemListAdapter2 adapter, ItemGroup item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}
	public boolean onLongClick(View v) {
		// The dialog is not cancelable, so it closes only through one of its two buttons.
		new AlertDialog.Builder(adapter.context).setTitle(
				adapter.context.getResources().getString(R.string.prompt))
				.setMessage(adapter.context.getResources().getString(R.string.warnstring14))
				.setPositiveButton(adapter.context.getResources().getString(R.string.button_ok), new ConfirmDeleteListener(this))
				.setNegativeButton(adapter.context.getResources().getString(R.string.cancel), new CancelDialogListener2(this))
				.setCancelable(false).show();
		// Returning false leaves the long click unconsumed.
		return false;
	}
}
