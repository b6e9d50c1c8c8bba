/*
 * Arrow click handler that closes the item panel opened by ShowImageClickListener. It starts a 500
 * ms slide from the panel's place to one screen height above it, then marks the panel GONE.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;

final class HideImageClickListener implements View.OnClickListener
{
    private ShowImageClickListener parent;

    HideImageClickListener(ShowImageClickListener parent)
    {
        this.parent = parent;
    }

    public final void onClick(View view)
    {
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, this.parent.adapter.activity.screenHeight * -1);
        animation.setDuration(500);
        WeShopMessageHistroyListView.getItemPanel(this.parent.adapter.listView).startAnimation(animation);
        WeShopMessageHistroyListView.getItemPanel(this.parent.adapter.listView).setVisibility(View.GONE);
    }
}
