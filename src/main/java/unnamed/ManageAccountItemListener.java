/*
 * Opens a screen for a tap on the account-management list: rows 0 to 3 open the change-username,
 * change-password, login and user-info activities, each with "isExtends" set to true. The
 * ManageAccountActivity argument is not stored; all navigation goes through the view's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mivaro.tejia.client2668033.ChangePasswordActivity;
import com.mivaro.tejia.client2668033.ChangeUsernameActivity;
import com.mivaro.tejia.client2668033.LoginActivity;
import com.mivaro.tejia.client2668033.ManageAccountActivity;
import com.mivaro.tejia.client2668033.UserInfoActivity;

final class ManageAccountItemListener
    implements android.widget.AdapterView.OnItemClickListener
{
  private AccountManageView view;

  ManageAccountItemListener(AccountManageView view, ManageAccountActivity ma)
  {
    super();
    this.view = view;
  }

  @Override
  public final void onItemClick(AdapterView parent, View itemView, int position, long id)
  {
    Intent intent = new Intent();
    // The case order must match the row order of the list; reordering the rows changes which
    // screen each one opens.
    switch (position)
    {
      case 0:
        intent.setClass(view.activity, ChangeUsernameActivity.class);
        break;

      case 1:
        intent.setClass(view.activity, ChangePasswordActivity.class);
        break;

      case 2:
        intent.setClass(view.activity, LoginActivity.class);
        break;

      case 3:
        intent.setClass(view.activity, UserInfoActivity.class);
        break;
    }
    intent.putExtra("isExtends", true);
    view.activity.startActivity(intent);
  }
}
