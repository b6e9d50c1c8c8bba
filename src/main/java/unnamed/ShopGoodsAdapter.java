package unnamed;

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
  BaseActivity context;
  private ArrayList goodsList;
  private LayoutInflater inflater;

  public ShopGoodsAdapter(CommodityDetailPageView paramCommodityDetailPageView, BaseActivity paramBaseActivity)
  {
    this.context = paramBaseActivity;
    this.inflater = ((LayoutInflater)this.context.getSystemService("layout_inflater"));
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
    return 0L;
  }

  @Override
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    CommodityDetailImage localCommodityDetailImage = (CommodityDetailImage)this.goodsList.get(paramInt);
    
    int i;
    GoodsViewHolder localGoodsViewHolder;
    if (localCommodityDetailImage != null)
    {
      if ((paramView != null) && (paramView.getTag() != null))
      {
        localGoodsViewHolder = (GoodsViewHolder)paramView.getTag();
      }
      else
      {
        localGoodsViewHolder = new GoodsViewHolder(this, (byte)0);
        paramView = this.inflater.inflate(R.layout.detail_shop_goodsitem, null);
        localGoodsViewHolder.icon = ((ImageView)paramView.findViewById(R.id.goodsicon));
        localGoodsViewHolder.text = ((TextView)paramView.findViewById(R.id.goodstext));
        paramView.setTag(localGoodsViewHolder);
      }
      if (!localCommodityDetailImage.imageUrl.equals("")) {
        i = DensityUtil.dipToPx(this.context, 96.0F);
        context.tracker.loadImage(this.context, ZhuiApi.buildResizedImageUrl(this.context, localCommodityDetailImage.imageUrl, i, i), 
        		localGoodsViewHolder.icon, context.iconBitmap, i, i, null, 0);
      }
      if (!localCommodityDetailImage.title.equals(""))
        localGoodsViewHolder.text.setText(localCommodityDetailImage.title);
      paramView.setOnClickListener(new GoodsClickListener(this, localCommodityDetailImage));
    }
    return paramView;
  }
}
