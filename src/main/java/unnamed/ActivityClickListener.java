/*
 * Click listener that toggles the given activity's menu bar on every click, whichever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.BaseActivity;

public final class ActivityClickListener implements View.OnClickListener
{
    private BaseActivity activity;

    public ActivityClickListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        this.activity.menuBar.toggle();
    }
}
