package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.ShareActivity;
import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;

final class ShareClickListener implements View.OnClickListener
{
  private DetailHolder owner;

  ShareClickListener(DetailHolder paramx)
  {
    this.owner = paramx;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent(CommodityDetailPageView.getHostActivity(this.owner.pageView), ShareActivity.class);
    localIntent.putExtra("ActionItem", CommodityDetailPageView.getActionItem(this.owner.pageView));
    localIntent.putExtra("Title", this.owner.detail.product.title);
    localIntent.putExtra("ImageURL", this.owner.detail.product.imageUrls.length > 0 ? this.owner.detail.product.imageUrls[0] : "");
    CommodityDetailPageView.getHostActivity(this.owner.pageView).startActivity(localIntent);
  }
}
