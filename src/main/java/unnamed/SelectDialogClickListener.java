package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;

public final class SelectDialogClickListener
  implements DialogInterface.OnClickListener
{
  private StatusResult adapterData;
  private Context context;
  private CharSequence[] options;
  private CommodityDetailPageView pageView;

  public SelectDialogClickListener(CommodityDetailPageView paramF, StatusResult paramStatusResult, Context paramContext, CharSequence[] paramArrayOfCharSequence)
  {
    this.pageView = paramF;
    this.adapterData = paramStatusResult;
    this.context = paramContext;
    this.options = paramArrayOfCharSequence;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Indexes below the action count run that action. The next index reruns the page load task on
    // a new thread, but only when success is false. Any other index does nothing.
    if (paramInt < this.adapterData.actions.size())
      Navigator.startAction(this.context, this.adapterData.actions.get(paramInt), null);
    else if ((paramInt == this.adapterData.actions.size()) && (!this.adapterData.success))
      new Thread(CommodityDetailPageView.getLoadTask(this.pageView)).start();
    else {
      CharSequence[] shownOptions = this.options;
    }
  }
}
