package unnamed;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CShakeView;

public final class ShakeUpdateRunnable
  implements Runnable
{
  final CShakeView view;

  public ShakeUpdateRunnable(CShakeView paramCShakeView)
  {
    this.view = paramCShakeView;
  }

  @Override
  public final void run()
  {
    if (CShakeView.getCurrentItem(this.view) != null)
    {
      switch (CShakeView.getItemType(this.view))
      {
      default:
        break;
      case 11:
        CShakeView.getBaseActivity(this.view).imageLoader.loadImage(CShakeView.getBaseActivity(this.view), AppApi.buildResizedImageUrl(CShakeView.getBaseActivity(this.view), CShakeView.getCurrentItem(this.view).content.goods.imageUrl, CShakeView.getImageSize(this.view), CShakeView.getImageSize(this.view)), CShakeView.getGoodsImage(this.view), CShakeView.getBaseActivity(this.view).defaultImage, CShakeView.getImageSize(this.view), CShakeView.getImageSize(this.view), null, 0);
        CShakeView.getGoodsName(this.view).setText(CShakeView.getCurrentItem(this.view).content.goods.name);
        CShakeView.getGoodsPrice(this.view).setText(CShakeView.getBaseActivity(this.view).getString(R.string.yuan) + CShakeView.getCurrentItem(this.view).content.goods.price);
        CShakeView.getGoodsLayout(this.view).setOnClickListener(new ShakeItemClickListener(this));
        break;
      case 12:
        int i = DensityUtil.dipToPx(CShakeView.getBaseActivity(this.view), 32.0F);
        CShakeView.getBaseActivity(this.view).imageLoader.loadImage(CShakeView.getBaseActivity(this.view), AppApi.buildResizedImageUrl(CShakeView.getBaseActivity(this.view), CShakeView.getCurrentItem(this.view).content.post.avatarUrl, i, i), CShakeView.getAvatarImage(this.view), CShakeView.getBaseActivity(this.view).defaultIcon, i, i, null, 0);
        CShakeView.getNickName(this.view).setText(CShakeView.getCurrentItem(this.view).content.post.author + ":");
        CShakeView.getContentText(this.view).setText(CShakeView.getCurrentItem(this.view).content.post.text);
        if (!CShakeView.getCurrentItem(this.view).content.post.imageUrl.equals(""))
        {
          CShakeView.getContentImage(this.view).setVisibility(0);
          CShakeView.getBaseActivity(this.view).imageLoader.loadImage(CShakeView.getBaseActivity(this.view), AppApi.buildResizedImageUrl(CShakeView.getBaseActivity(this.view), CShakeView.getCurrentItem(this.view).content.post.imageUrl, CShakeView.getImageSize(this.view), CShakeView.getImageSize(this.view)), CShakeView.getContentImage(this.view), CShakeView.getBaseActivity(this.view).defaultImage, CShakeView.getImageSize(this.view), CShakeView.getImageSize(this.view), null, 0);
        }
        else
        {
          CShakeView.getContentImage(this.view).setVisibility(8);
        }
        CShakeView.getContentLayout(this.view).setOnClickListener(new SecondShakeItemClickListener(this));
        break;
      case 18:
        CShakeView.getBaseActivity(this.view).imageLoader.loadImage(CShakeView.getBaseActivity(this.view), AppApi.buildResizedImageUrl(CShakeView.getBaseActivity(this.view), CShakeView.getCurrentItem(this.view).content.user.avatarUrl, CShakeView.getImageSize(this.view), CShakeView.getImageSize(this.view)), CShakeView.getUserImage(this.view), CShakeView.getBaseActivity(this.view).defaultImage, CShakeView.getImageSize(this.view), CShakeView.getImageSize(this.view), null, 0);
        CShakeView.getUserName(this.view).setText(CShakeView.getCurrentItem(this.view).content.user.name);
        if (CShakeView.getCurrentItem(this.view).content.user.male)
        CShakeView.getGenderImage(this.view).setImageResource(R.drawable.weibo_user_male);
        else
        CShakeView.getGenderImage(this.view).setImageResource(R.drawable.weibo_user_female);
        CShakeView.getUserInfo(this.view).setText(CShakeView.getCurrentItem(this.view).content.user.info);
        CShakeView.getUserDesc(this.view).setText(CShakeView.getCurrentItem(this.view).content.user.desc);
        CShakeView.getUserLayout(this.view).setOnClickListener(new ThirdShakeItemClickListener(this));
        break;
      case 19:
        CShakeView.getBaseActivity(this.view).imageLoader.loadImage(CShakeView.getBaseActivity(this.view), AppApi.buildResizedImageUrl(CShakeView.getBaseActivity(this.view), CShakeView.getCurrentItem(this.view).content.post.imageUrl, CShakeView.getImageSize(this.view), CShakeView.getImageSize(this.view)), CShakeView.getPictureImage(this.view), CShakeView.getBaseActivity(this.view).defaultImage, CShakeView.getImageSize(this.view), CShakeView.getImageSize(this.view), null, 0);
        CShakeView.getPictureLayout(this.view).setOnClickListener(new FourthShakeItemClickListener(this));
        break;
      }
      CShakeView.getResultLayout(this.view).setVisibility(0);
      CShakeView.setLoading(this.view, false);
    }
  }
}
