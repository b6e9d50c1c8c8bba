/*
 * Press feedback for generic feed rows. A down event paints listcolor_press. Any other event
 * except move restores the stripe colour: listcolor1 at odd positions and listcolor2 at even ones,
 * matching FeedListAdapter. It always returns false, so clicks still fire.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.R;

final class RowTouchListener implements View.OnTouchListener {
   private int position;

   RowTouchListener(FeedListAdapter adapter, int position) {
      this.position = position;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      if(event.getAction() == MotionEvent.ACTION_DOWN) {
         view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
      } else if(event.getAction() != MotionEvent.ACTION_MOVE) {
         if(this.position % 2 == 1) {
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
            return false;
         }

         view.setBackgroundColor(view.getResources().getColor(R.color.listcolor2));
         return false;
      }

      return false;
   }
}
