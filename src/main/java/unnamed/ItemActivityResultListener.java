/*
 * Reloads the favourites after a launched activity returns, but only for request code 60234 with
 * an item of action type 261. It empties the adapter at once, then fetches fresh data on a
 * background thread.
 */
package unnamed;

import android.content.Intent;

import com.mivaro.tejia.client2668033.view.CListView;

public final class ItemActivityResultListener implements ActivityResultHandler {
    final CListView listView;
    private ActionItem item;

    public ItemActivityResultListener(CListView listView, ActionItem item) {
        this.listView = listView;
        this.item = item;
    }

    @Override
    public final void onResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 60234 && this.item.actionType == 261) {
            // Clearing and notifying first blanks the list on screen while the reload runs.
            CListView.getItemAdapter(this.listView).items.clear();
            CListView.getItemAdapter(this.listView).notifyDataSetChanged();
            new Thread(new ResultReloadTask(this)).start();
        }
    }
}
