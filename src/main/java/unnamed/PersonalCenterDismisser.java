/*
 * Closes the personal center's loading dialog, reaching the view through the LoadFollowersTask it
 * holds.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

final class PersonalCenterDismisser implements Runnable {
    private LoadFollowersTask holder;

    PersonalCenterDismisser(LoadFollowersTask holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        WeShopPersonalCenterView.getLoadingDialog(this.holder.view).dismiss();
    }
}
