/*
 * Tapping a grid tile resets the grid view to page 1 with the tapped item's id as the request's
 * source id. It marks the list to be reset, shows the progress dialog and then starts the view's
 * load task on a new thread.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListGridImgTxtView;

final class GridImageClickListener implements View.OnClickListener {
   private GridImageAdapter adapter;
   private FeedItem item;

   GridImageClickListener(GridImageAdapter adapter, FeedItem item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      CListGridImgTxtView.setPage(this.adapter.gridView, 1);
      CListGridImgTxtView.getRequest(this.adapter.gridView).sourceId = this.item.id;
      CListGridImgTxtView.setResetList(this.adapter.gridView, true);
      CListGridImgTxtView.getProgressDialog(this.adapter.gridView).show();
      new Thread(CListGridImgTxtView.getLoadTask(this.adapter.gridView)).start();
   }
}
