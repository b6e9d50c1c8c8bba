/*
 * Press feedback for weibo rows. A down event paints listcolor_press, and any event other than
 * down or move restores listcolor1. It always returns false, so click listeners still fire.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.R;

final class PressTouchListener implements View.OnTouchListener {
   PressTouchListener(FeedListAdapter adapter) {
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      if(event.getAction() == MotionEvent.ACTION_DOWN) {
         view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
      } else if(event.getAction() != MotionEvent.ACTION_MOVE) {
         view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
         return false;
      }

      return false;
   }
}
