/*
 * Asks for confirmation before paying: a click shows a warnstring15 dialog whose confirm button
 * runs PayConfirmListener. Its cancel button has no listener, so it only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.WeShopPayActivity;

public final class WeShopPayClickListener
    implements android.view.View.OnClickListener
{
  final WeShopPayActivity activity;

  public WeShopPayClickListener(WeShopPayActivity weShopPayActivity)
  {
    super();
    activity = weShopPayActivity;
  }

  @Override
  public final void onClick(View view)
  {
    (new AlertDialog.Builder(activity)).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.warnstring15).setPositiveButton(R.string.ensure, new PayConfirmListener(this)).setNegativeButton(R.string.cancel, null).show();
  }
}
