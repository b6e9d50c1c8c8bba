/*
 * Click listener whose onClick does nothing; attaching it makes a view take taps without any
 * effect.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;

public final class EmptyClickListener2 implements View.OnClickListener
{
    public EmptyClickListener2(WeShopMessageHistroyListView weshopmessagehistroylistview)
    {
    }

    public final void onClick(View view)
    {
    }
}
