/*
 * Opens OptionListActivity for a result, marked as extended and as started from the user info
 * view; the result comes back to the view's activity under request code 60234.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.OptionListActivity;
import com.mivaro.tejia.client2668033.view.WeShopUserInfoView;

public final class OptionListClickListener implements View.OnClickListener {
    private WeShopUserInfoView view;

    public OptionListClickListener(WeShopUserInfoView weShopUserInfoView) {
        this.view = weShopUserInfoView;
    }

    @Override
    public final void onClick(View v) {
        Intent optionList = new Intent(WeShopUserInfoView.getActivity(this.view), OptionListActivity.class);
        optionList.putExtra("isExtends", true);
        optionList.putExtra("isFromUserInfo", true);
        // User id "1" hides the account entry and "0" shows it; any other id leaves HideAccount
        // unset. The id must not be null here, since equals is called on it.
        if (WeShopUserInfoView.getUserId(this.view).equals("1")) {
            optionList.putExtra("HideAccount", true);
        } else if (WeShopUserInfoView.getUserId(this.view).equals("0")) {
            optionList.putExtra("HideAccount", false);
        }
        WeShopUserInfoView.getActivity(this.view).startActivityForResult(optionList, 60234);
    }
}
