/*
 * Feeds gestures into a LayoutRelative. A down event marks the layout as touched while both
 * gesture and scroll are enabled. A scroll counts as handled only for a rightward, nearly
 * horizontal drag.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.mivaro.tejia.client2668033.component.LayoutRelative;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    private LayoutRelative relative;

    public SwipeGestureListener(LayoutRelative layoutRelative) {
        this.relative = layoutRelative;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        if (this.relative.gestureEnabled && this.relative.scrollEnabled) {
            LayoutRelative.setTouchDown(this.relative, true);
        }

        return super.onDown(e);
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        boolean res = false;

        // Example: from (100, 200) to (150, 203), e1.x minus e2.x is -50 and the vertical drift of
        // 3 is under 6, so the result is true. A drift of 6 or more, a leftward move, null events
        // or a disabled flag all give false.
        if ((e1 != null) && (e2 != null)) {
            if (this.relative.gestureEnabled && this.relative.scrollEnabled) {
                if (!LayoutRelative.isTouchDown(this.relative) && LayoutRelative.getDelegate(this.relative) != null) {
                    LayoutRelative.getDelegate(this.relative);
                }

                // a rightward, almost horizontal movement
                return ((e1.getX() - e2.getX()) < 0.0F) && (Math.abs(e1.getY() - e2.getY()) < 6.0F);
            }
        }

        return false;
    }
}
