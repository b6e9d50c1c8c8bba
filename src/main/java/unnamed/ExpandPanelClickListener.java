/*
 * Tap handler on the detail page whose action depends on the view's isActive flag. When the flag
 * is set, it shows the parameter container, flips the expand icon and runs ExpandAnimTask.
 * Otherwise it shows the loading indicator and runs AddToCartRunnable on a new thread, which
 * dismisses the indicator when it finishes.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class ExpandPanelClickListener implements View.OnClickListener {
    final WeShopDetailPageView view;

    public ExpandPanelClickListener(WeShopDetailPageView view) {
        super();
        this.view = view;
    }

    public final void onClick(View clicked) {
        if(WeShopDetailPageView.isActive(this.view)) {
            WeShopDetailPageView.getParamContainer(this.view).setVisibility(View.VISIBLE);
            // setRotation exists only from API 11, so older devices skip the icon flip.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                WeShopDetailPageView.getExpandIcon(this.view).setRotation(180);
            }

            // The task receives the container's current height, made non-negative, followed by 15.
            new ExpandAnimTask(this.view).execute(new Integer[]{Integer.valueOf(Math.abs(WeShopDetailPageView.getParamContainer(this.view).getHeight())), Integer.valueOf(15)});
        }
        else {
            WeShopDetailPageView.getImageLoader(this.view).show();
            new Thread(new AddToCartRunnable(this)).start();
        }
    }
}
