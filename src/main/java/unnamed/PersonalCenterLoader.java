/*
 * Background task that requests one page of the personal center timeline, 20 entries per page, at
 * the page the view holds as current. It posts PersonalCenterLoadedUpdater on success, and
 * PersonalCenterErrorShower on a failed reply or any exception.
 */
package unnamed;

import com.mivaro.tejia.client2668033.view.WeShopPersonalCenterView;

public final class PersonalCenterLoader implements Runnable {
    final WeShopPersonalCenterView view;

    public PersonalCenterLoader(WeShopPersonalCenterView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        try {
            // The view's action parameter is reused with kid=3 appended to it.
            String url = WeShopPersonalCenterView.getRequestParams(this.view).actionParam + "&kid=3";
            TimelineResult timelineResult = ZhuiApi.getHomePage(WeShopPersonalCenterView.getActivity(this.view), url, WeShopPersonalCenterView.getCommentPage(this.view), 20);
            if (timelineResult.statusInfo.success) {
                WeShopPersonalCenterView.getHandler(this.view).post(new PersonalCenterLoadedUpdater(this, timelineResult));
            } else {
                WeShopPersonalCenterView.getHandler(this.view).post(new PersonalCenterErrorShower(this));
            }
        } catch (Exception e) {
            WeShopPersonalCenterView.getHandler(this.view).post(new PersonalCenterErrorShower(this));
            e.printStackTrace();
        }
    }
}
