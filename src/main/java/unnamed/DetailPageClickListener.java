package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;

final class DetailPageClickListener implements View.OnClickListener
{
  private DetailHolder owner;

  DetailPageClickListener(DetailHolder paramx)
  {
    this.owner = paramx;
  }

  @Override
  public final void onClick(View paramView)
  {
    Navigator.startAction(this.owner.activity, CommodityDetailPageView.getOpenAction(this.owner.pageView), null);
  }
}
