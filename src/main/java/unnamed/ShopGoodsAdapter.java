/*
 * List adapter for a shop's goods on the commodity detail page. It takes the image list from
 * CommodityDetailPageView once, at construction. Each row is inflated or recycled through a
 * GoodsViewHolder tag, filled with the item's image and title, and given a GoodsClickListener that
 * starts the item's action.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;

import java.util.ArrayList;

/**
 * 店铺商品列表适配器
 */
public final class ShopGoodsAdapter extends BaseAdapter
{
  /**
   * Package-visible so GoodsClickListener can start actions with this activity.
   */
  BaseActivity context;
  private ArrayList goodsList;
  private LayoutInflater inflater;

  public ShopGoodsAdapter(CommodityDetailPageView paramCommodityDetailPageView, BaseActivity paramBaseActivity)
  {
    this.context = paramBaseActivity;
    this.inflater = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    this.goodsList = CommodityDetailPageView.getImages(paramCommodityDetailPageView);
  }

  @Override
  public final int getCount()
  {
    return this.goodsList.size();
  }

  @Override
  public final Object getItem(int paramInt)
  {
    return this.goodsList.get(paramInt);
  }

  @Override
  public final long getItemId(int paramInt)
  {
    // Every row reports id 0, so ids do not distinguish rows.
    return 0L;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    CommodityDetailImage item = (CommodityDetailImage)this.goodsList.get(position);
    
    int i;
    GoodsViewHolder goodsHolder;
    // A null entry returns convertView as passed, which may be null.
    if (item != null)
    {
      // A recycled row with a holder tag is reused. Otherwise the row layout is inflated without a
      // parent, and its views are looked up once and cached in the tag.
      if ((convertView != null) && (convertView.getTag() != null))
      {
        goodsHolder = (GoodsViewHolder)convertView.getTag();
      }
      else
      {
        goodsHolder = new GoodsViewHolder(this, (byte)0);
        convertView = this.inflater.inflate(R.layout.detail_shop_goodsitem, null);
        goodsHolder.icon = ((ImageView)convertView.findViewById(R.id.goodsicon));
        goodsHolder.text = ((TextView)convertView.findViewById(R.id.goodstext));
        convertView.setTag(goodsHolder);
      }
      // An empty imageUrl skips loading; otherwise the image is requested at 96 dp square,
      // converted to pixels.
      if (!item.imageUrl.equals("")) {
        i = DensityUtil.dipToPx(this.context, 96.0F);
        context.tracker.loadImage(this.context, ZhuiApi.buildResizedImageUrl(this.context, item.imageUrl, i, i), 
        		goodsHolder.icon, context.iconBitmap, i, i, null, 0);
      }
      // An empty title skips setting the text.
      if (!item.title.equals(""))
        goodsHolder.text.setText(item.title);
      // A fresh listener is attached on every bind, so a recycled row always starts the action of
      // the item it currently shows.
      convertView.setOnClickListener(new GoodsClickListener(this, item));
    }
    return convertView;
  }
}
