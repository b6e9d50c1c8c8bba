/*
 * Highlights the selected grid cell with the press colour and repaints the previously selected
 * cell when the selection moves or clears.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListGridView;

public final class GridItemSelectionListener implements AdapterView.OnItemSelectedListener {
   private CListGridView gridView;
   /**
    * Starts at 0 but is never applied before the first selection, because selectedView is still
    * null at that point.
    */
   private int defaultColor;
   private View selectedView;

   public GridItemSelectionListener(CListGridView gridView) {
      this.gridView = gridView;
      this.defaultColor = 0;
      this.selectedView = null;
   }

   @Override
   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
      try {
         if(this.selectedView != null) {
            this.selectedView.setBackgroundColor(this.defaultColor);
         }

         // This is assigned after the old cell is restored, so each restore uses the value saved
         // by the previous selection.
         this.defaultColor = this.gridView.getResources().getColor(R.color.listcolor1);
         this.selectedView = view;
         view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
      } catch (Exception e) {
         return;
      }
   }

   @Override
   public final void onNothingSelected(AdapterView parent) {
      // The last cell is repainted, but selectedView is kept, so a later selection repaints it
      // again.
      if(this.selectedView != null) {
         this.selectedView.setBackgroundColor(this.defaultColor);
      }
   }
}
