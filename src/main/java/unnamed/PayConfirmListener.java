/*
 * Runs when the user confirms the payment prompt. It sets result code 1 and opens BaseActivity
 * with an ActionItem of action type 200003, "buyok" set to false and the "toUID" read from the pay
 * activity. It then finishes the pay activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.WeShopPayActivity;

final class PayConfirmListener
  implements android.content.DialogInterface.OnClickListener
{
  private WeShopPayClickListener parent;

  PayConfirmListener(WeShopPayClickListener clickListener)
  {
    super();
    parent = clickListener;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    parent.activity.setResult(1);
    Intent intent = new Intent(parent.activity.getBaseContext(), BaseActivity.class);
    ActionItem actionitem = new ActionItem();
    actionitem.actionType = 200003;
    intent.putExtra("buyok", false);
    intent.putExtra("toUID", WeShopPayActivity.getToUid(parent.activity));
    intent.putExtra("ActionItem", actionitem);
    parent.activity.startActivityForResult(intent, 60234);
    parent.activity.finish();
  }
}
