/*
 * Cleanup callback that hands the grid view's current result to the grid's activity through
 * setListPage.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.CListGridView;

public final class GridLoadMoreCallback implements Cleanable {
   private CListGridView gridView;

   public GridLoadMoreCallback(CListGridView gridView) {
      this.gridView = gridView;
   }

   @Override
   public final void cleanup() {
      CListGridView.getBaseActivity(this.gridView).setListPage(CListGridView.getResult(this.gridView));
   }
}
