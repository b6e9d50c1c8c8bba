/*
 * Turns the item panel's arrow while the panel slides in: to 180 degrees when the animation starts
 * and to 360 when it ends.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Animation;

import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;

final class RotateAnimationListener implements Animation.AnimationListener
{
    private ShowImageClickListener parent;

    RotateAnimationListener(ShowImageClickListener parent)
    {
        this.parent = parent;
    }

    public final void onAnimationEnd(Animation animation)
    {
        // setRotation exists only from API 11, so older devices skip the turn.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            WeShopMessageHistroyListView.getArrowView(this.parent.adapter.listView).setRotation(360);
        }
    }

    public final void onAnimationRepeat(Animation animation){
    }

    public final void onAnimationStart(Animation animation)
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            WeShopMessageHistroyListView.getArrowView(this.parent.adapter.listView).setRotation(180);
        }
    }
}
