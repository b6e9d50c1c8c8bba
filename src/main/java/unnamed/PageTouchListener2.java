/*
 * On every touch event on the detail page, it refreshes the activity's menu bar and decides
 * whether the activity's main view accepts touches.
 */
package unnamed;

import android.view.MotionEvent;

import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

public final class PageTouchListener2 implements TouchEventListener {
    private WeShopDetailPageView view;

    public PageTouchListener2(WeShopDetailPageView view) {
        super();
        this.view = view;
    }

    public final void handleTouch(MotionEvent event) {
        WeShopDetailPageView.getActivity(this.view).refreshMenuBar();
        // While the gallery is touched and shows anything other than its first picture, the main
        // view stops taking touches; in every other case it is re-enabled.
        if(WeShopDetailPageView.isGalleryTouched(this.view) && WeShopDetailPageView.getPicGallery(this.view).getSelectedItemPosition() != 0) {
            WeShopDetailPageView.getActivity(this.view).mainView.setTouchable(false);
            return;
        }

        WeShopDetailPageView.getActivity(this.view).mainView.setTouchable(true);
    }
}
