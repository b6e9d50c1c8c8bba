/*
 * Records which adapter row's message field was last touched, so the adapter can give focus back
 * to that row when it rebinds rows.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class FocusTouchListener2 implements View.OnTouchListener {
    private OrderCartAdapter adapter;
    private int position;

    FocusTouchListener2(OrderCartAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            this.adapter.focusedPosition = this.position;
        }
        // Returning false leaves the event unconsumed, so the field's own touch handling still
        // runs.
        return false;
    }
}
