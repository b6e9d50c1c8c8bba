/*
 * Touch listener that asks the activity to refresh its menu bar on each touch event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.BaseActivity;

public final class ActivityTouchListener implements View.OnTouchListener
{
    private BaseActivity activity;

    public ActivityTouchListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    public final boolean onTouch(View view, MotionEvent event)
    {
        this.activity.refreshMenuBar();
        // Returning false leaves the event unconsumed, so the touched view still handles it as
        // usual.
        return false;
    }
}
