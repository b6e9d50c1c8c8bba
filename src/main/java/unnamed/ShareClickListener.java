package unnamed;

import android.content.Intent;
import android.view.View;

import com.mivaro.tejia.client2668033.ShareActivity;
import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;

final class ShareClickListener implements View.OnClickListener
{
  private CommodityDetailBindTask owner;

  ShareClickListener(CommodityDetailBindTask paramx)
  {
    this.owner = paramx;
  }

  @Override
  public final void onClick(View paramView)
  {
    // Opens ShareActivity from the detail view's activity with the action item and title. The
    // image is the first picture, or an empty string when there are none.
    Intent localIntent = new Intent(CommodityDetailPageView.getActivity(this.owner.view), ShareActivity.class);
    localIntent.putExtra("ActionItem", CommodityDetailPageView.getActionItem(this.owner.view));
    localIntent.putExtra("Title", this.owner.data.info.title);
    localIntent.putExtra("ImageURL", this.owner.data.info.pictures.length > 0 ? this.owner.data.info.pictures[0] : "");
    CommodityDetailPageView.getActivity(this.owner.view).startActivity(localIntent);
  }
}
