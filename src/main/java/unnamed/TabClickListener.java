/*
 * Click listener for one tab index; each click calls the activity's selectSubTab with that index
 * and true, as the sub-tab listener does.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.BaseActivity;

public final class TabClickListener implements View.OnClickListener
{
    private BaseActivity activity;
    private int index;

    public TabClickListener(BaseActivity activity, int index)
    {
        this.activity = activity;
        this.index = index;
    }

    public final void onClick(View view)
    {
        activity.selectSubTab(index, true);
    }
}
