package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;

final class DetailPageClickListener implements View.OnClickListener
{
  private CommodityDetailBindTask owner;

  DetailPageClickListener(CommodityDetailBindTask paramx)
  {
    this.owner = paramx;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Opens the detail page's action in the owning task's activity, with no extra data.
    Navigator.startAction(this.owner.activity, CommodityDetailPageView.getDetailPageAction(this.owner.view), null);
  }
}
