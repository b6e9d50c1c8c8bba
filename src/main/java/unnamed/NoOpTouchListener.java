/*
 * Touch listener that always returns false, so it never consumes an event and the view's normal
 * click and scroll handling proceeds.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.view.CListGridView;

public final class NoOpTouchListener implements View.OnTouchListener {
   public NoOpTouchListener(CListGridView gridView) {
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return false;
   }
}
