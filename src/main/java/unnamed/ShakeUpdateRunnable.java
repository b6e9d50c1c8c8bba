/*
 * Fills the shake view's result UI from the current item that ShakeLoadRunnable stored, running
 * from the handler post. The item type picks which layout is filled: 11 a product image, title and
 * price; 12 an avatar, name, text and optional picture; 18 a user's avatar, name, gender icon,
 * subtitle and summary; 19 a single picture. Each branch gives its own layout a click listener.
 * The result layout is then shown and loading cleared, including for unmatched types, which fill
 * nothing.
 */
package unnamed;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CShakeView;
import android.view.View;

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
    // With no current item nothing is shown and the loading flag stays set.
    if (CShakeView.getCurrentItem(this.view) != null)
    {
      switch (CShakeView.getItemType(this.view))
      {
      default:
        break;
      case 11:
        // The product image URL is resized by buildResizedImageUrl to imageSize on both sides,
        // then loaded into the goods image view through the activity's tracker.
        CShakeView.getBaseActivity(this.view).tracker.loadImage(CShakeView.getBaseActivity(this.view), ZhuiApi.buildResizedImageUrl(CShakeView.getBaseActivity(this.view), CShakeView.getCurrentItem(this.view).content.product.imageUrl, CShakeView.getImageSize(this.view), CShakeView.getImageSize(this.view)), CShakeView.getGoodsImage(this.view), CShakeView.getBaseActivity(this.view).iconBitmap, CShakeView.getImageSize(this.view), CShakeView.getImageSize(this.view), null, 0);
        CShakeView.getGoodsName(this.view).setText(CShakeView.getCurrentItem(this.view).content.product.title);
        // The price text is the R.string.yuan text followed directly by promotionPrice, with no
        // separator.
        CShakeView.getGoodsPrice(this.view).setText(CShakeView.getBaseActivity(this.view).getString(R.string.yuan) + CShakeView.getCurrentItem(this.view).content.product.promotionPrice);
        CShakeView.getGoodsLayout(this.view).setOnClickListener(new ShakeItemClickListener(this));
        break;
      case 12:
        // The avatar uses a fixed 32 dp size converted to pixels, independent of the view's
        // imageSize.
        int i = DensityUtil.dipToPx(CShakeView.getBaseActivity(this.view), 32.0F);
        CShakeView.getBaseActivity(this.view).tracker.loadImage(CShakeView.getBaseActivity(this.view), ZhuiApi.buildResizedImageUrl(CShakeView.getBaseActivity(this.view), CShakeView.getCurrentItem(this.view).content.weibo.avatar, i, i), CShakeView.getAvatarImage(this.view), CShakeView.getBaseActivity(this.view).icon32Bitmap, i, i, null, 0);
        // A colon is appended so the name reads as a prefix to the content text below it.
        CShakeView.getNickName(this.view).setText(CShakeView.getCurrentItem(this.view).content.weibo.name + ":");
        CShakeView.getContentText(this.view).setText(CShakeView.getCurrentItem(this.view).content.weibo.content);
        // An empty picture string hides the content image. Any other value shows it and loads the
        // picture at imageSize.
        if (!CShakeView.getCurrentItem(this.view).content.weibo.picture.equals(""))
        {
          CShakeView.getContentImage(this.view).setVisibility(View.VISIBLE);
          CShakeView.getBaseActivity(this.view).tracker.loadImage(CShakeView.getBaseActivity(this.view), ZhuiApi.buildResizedImageUrl(CShakeView.getBaseActivity(this.view), CShakeView.getCurrentItem(this.view).content.weibo.picture, CShakeView.getImageSize(this.view), CShakeView.getImageSize(this.view)), CShakeView.getContentImage(this.view), CShakeView.getBaseActivity(this.view).iconBitmap, CShakeView.getImageSize(this.view), CShakeView.getImageSize(this.view), null, 0);
        }
        else
        {
          CShakeView.getContentImage(this.view).setVisibility(View.GONE);
        }
        // Each type sets its own listener class on its own layout, so taps on one layout never
        // reach another type's listener.
        CShakeView.getContentLayout(this.view).setOnClickListener(new SecondShakeItemClickListener(this));
        break;
      case 18:
        CShakeView.getBaseActivity(this.view).tracker.loadImage(CShakeView.getBaseActivity(this.view), ZhuiApi.buildResizedImageUrl(CShakeView.getBaseActivity(this.view), CShakeView.getCurrentItem(this.view).content.user.avatarUrl, CShakeView.getImageSize(this.view), CShakeView.getImageSize(this.view)), CShakeView.getUserImage(this.view), CShakeView.getBaseActivity(this.view).iconBitmap, CShakeView.getImageSize(this.view), CShakeView.getImageSize(this.view), null, 0);
        CShakeView.getUserName(this.view).setText(CShakeView.getCurrentItem(this.view).content.user.name);
        // The male flag selects between the male and female gender drawables.
        if (CShakeView.getCurrentItem(this.view).content.user.male)
        CShakeView.getGenderImage(this.view).setImageResource(R.drawable.weibo_user_male);
        else
        CShakeView.getGenderImage(this.view).setImageResource(R.drawable.weibo_user_female);
        CShakeView.getUserInfo(this.view).setText(CShakeView.getCurrentItem(this.view).content.user.subtitle);
        CShakeView.getUserDesc(this.view).setText(CShakeView.getCurrentItem(this.view).content.user.summary);
        CShakeView.getUserLayout(this.view).setOnClickListener(new ThirdShakeItemClickListener(this));
        break;
      case 19:
        // Type 19 reuses the weibo picture field, loaded into the separate picture image view.
        CShakeView.getBaseActivity(this.view).tracker.loadImage(CShakeView.getBaseActivity(this.view), ZhuiApi.buildResizedImageUrl(CShakeView.getBaseActivity(this.view), CShakeView.getCurrentItem(this.view).content.weibo.picture, CShakeView.getImageSize(this.view), CShakeView.getImageSize(this.view)), CShakeView.getPictureImage(this.view), CShakeView.getBaseActivity(this.view).iconBitmap, CShakeView.getImageSize(this.view), CShakeView.getImageSize(this.view), null, 0);
        CShakeView.getPictureLayout(this.view).setOnClickListener(new FourthShakeItemClickListener(this));
        break;
      }
      // Reached for every type, so the loading flag clears once any non-null item is shown.
      CShakeView.getResultLayout(this.view).setVisibility(View.VISIBLE);
      CShakeView.setLoading(this.view, false);
    }
  }
}
