/*
 * A label tap first passes the clicked ActionItem to the grid view as its selected label and then
 * reloads that view, in that order.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CListGridImgTxtView;

final class LabelClickListener implements View.OnClickListener {
   private LabelAdapter adapter;
   private ActionItem label;

   LabelClickListener(LabelAdapter adapter, ActionItem label) {
      this.adapter = adapter;
      this.label = label;
   }

   @Override
   public final void onClick(View view) {
      CListGridImgTxtView.selectLabel(this.adapter.gridView, this.label);
      CListGridImgTxtView.reload(this.adapter.gridView);
   }
}
