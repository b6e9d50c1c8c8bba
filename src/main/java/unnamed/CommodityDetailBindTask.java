/*
 * Binds loaded commodity detail data onto the page view's widgets. run first copies the id, shop
 * name, pictures, category, brand and gallery images into the page view's state, because the
 * listeners and gallery adapter it creates later read those back through the page view rather than
 * from this task. Each section is then shown, filled or hidden depending on whether its strings
 * are empty and whether the page view holds a matching action. It ends by passing the page view's
 * loaded data to the host activity's setHtmlPage, even when no data was given.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CommodityDetailPageView;

public final class CommodityDetailBindTask implements Runnable {
	/**
	 * Page view whose state and child widgets are filled; the click listeners created here reach
	 * the page's pictures and actions through this field.
	 */
	final CommodityDetailPageView view;
	
	final CommodityDetailData data;
	
	/**
	 * Activity handed to image loading and URL resizing, and used by the listeners when starting
	 * actions; it is separate from the page view's own activity accessor.
	 */
	final Activity activity;
	
	public CommodityDetailBindTask(final CommodityDetailPageView pageView, final CommodityDetailData detailData, final Activity hostActivity) {
		view = pageView;
		data = detailData;
		activity = hostActivity;
	}

	@Override
	public final void run() {
		// With null data all binding is skipped, but the setHtmlPage call at the end still runs.
		if (data != null) {
			// These setters must run before the listeners and adapter below are created, since
			// those read pictures, images and actions back through the page view.
			CommodityDetailPageView.setDetailId(view, data.info.detailId);
			CommodityDetailPageView.setShopName(view, data.bottom.shopName);
			CommodityDetailPageView.setPictures(view, data.info.pictures);
			CommodityDetailPageView.setCategory(view, data.top.category);
			CommodityDetailPageView.setBrand(view, data.brand.brand);
			CommodityDetailPageView.setImages(view, data.images);
			
			if (data.info != null) {
				// Only the first picture is loaded here; an empty first entry leaves the picture
				// view unsized and without the album listener.
				if (!CommodityDetailPageView.getPictures(view)[0].equals("")) {
					// The picture is a square 95% of the screen width, and multiplying before
					// dividing keeps integer precision: a width of 1080 gives 1080 * 95 / 100 =
					// 1026 pixels per side.
					int size = CommodityDetailPageView.getActivity(view).screenWidth * 95 / 100;
					CommodityDetailPageView.getPictureView(view).getLayoutParams().width = size;
					CommodityDetailPageView.getPictureView(view).getLayoutParams().height = size;
					// The image URL is built for the same square size that was just set on the
					// layout params.
					CommodityDetailPageView.getActivity(view).tracker.loadImage(this.activity, ZhuiApi.buildResizedImageUrl(this.activity, CommodityDetailPageView.getPictures(view)[0], size, size), CommodityDetailPageView.getPictureView(view), CommodityDetailPageView.getActivity(view).iconBitmap, size, size, null, 0);
					CommodityDetailPageView.getPictureView(view).setOnClickListener(new CommodityDetailAlbumClickListener(this));
				}
				// An empty title, subtitle or summary leaves the view's existing text unchanged
				// instead of clearing it.
				if (!data.info.title.equals("")) CommodityDetailPageView.getTitleView(view).setText(data.info.title);
				if (!data.info.subtitle.equals("")) CommodityDetailPageView.getSubtitleView(view).setText(data.info.subtitle);
				if (!data.info.summary.equals("")) CommodityDetailPageView.getSummaryView(view).setText(data.info.summary);
				// The original price is shown struck through; setFlags replaces the paint's flags
				// with only the strike-through flag.
				if (!data.info.originalPrice.equals("")) {
					CommodityDetailPageView.getOriginalPriceView(view).setVisibility(View.VISIBLE);
					CommodityDetailPageView.getOriginalPriceView(view).setText(data.info.originalPrice);
					CommodityDetailPageView.getOriginalPriceView(view).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					CommodityDetailPageView.getOriginalPriceView(view).setVisibility(View.GONE);
				}
				if (!data.info.tag.equals("")) {
					CommodityDetailPageView.getTagView(view).setVisibility(View.VISIBLE);
					CommodityDetailPageView.getTagView(view).setText(data.info.tag);
				} else {
					CommodityDetailPageView.getTagView(view).setVisibility(View.GONE);
				}
				if (!data.info.promotion.equals("")) {
					CommodityDetailPageView.getPromotionView(view).setVisibility(View.VISIBLE);
					CommodityDetailPageView.getPromotionView(view).setText(data.info.promotion);
				} else {
					CommodityDetailPageView.getPromotionView(view).setVisibility(View.GONE);
				}
				if (!data.info.shipping.equals("")) {
					CommodityDetailPageView.getShippingView(view).setVisibility(View.VISIBLE);
					CommodityDetailPageView.getShippingView(view).setText(data.info.shipping);
				} else {
					CommodityDetailPageView.getShippingView(view).setVisibility(View.GONE);
				}
				// The buy button is hidden when the button data or the buy action is missing, or
				// when enabled is false. When shown, disabled chooses between a styled background
				// with a click listener and the disable background with no listener.
				if ((data.info.buyButton == null) || (CommodityDetailPageView.getBuyAction(view) == null)) {
					CommodityDetailPageView.getBuyButton(view).setVisibility(View.GONE);
				} else if (data.info.buyButton.enabled) {
					CommodityDetailPageView.getBuyButton(view).setVisibility(View.VISIBLE);
					CommodityDetailPageView.getBuyButton(view).setClickable(true);
					CommodityDetailPageView.getBuyButtonText(view).setText(data.info.buyButton.text);
					if (!data.info.buyButton.disabled) {
						// Style 0 uses the same background as the disabled case, and a style other
						// than 0, 1 or 2 keeps the current background but still gets the listener.
						switch (data.info.buyButton.style) {
						case 0:
							CommodityDetailPageView.getBuyButton(view).setBackgroundResource(R.drawable.bg_button_disable);
							break;
						case 1:
							CommodityDetailPageView.getBuyButton(view).setBackgroundResource(R.drawable.bg_button_buy);
							break;
						case 2:
							CommodityDetailPageView.getBuyButton(view).setBackgroundResource(R.drawable.bg_button_info);
							break;
						}
						CommodityDetailPageView.getBuyButton(view).setOnClickListener(new CommodityDetailButtonClickListener(this));
					} else {
						CommodityDetailPageView.getBuyButton(view).setBackgroundResource(R.drawable.bg_button_disable);
					}
				} else {
					CommodityDetailPageView.getBuyButton(view).setVisibility(View.GONE);
				}
				// The bottom block is shown only with a non-empty title, and it becomes clickable
				// only when the page view holds a bottom action.
				if (data.bottom.title.equals("")) {
					CommodityDetailPageView.getBottomLayout(view).setVisibility(View.GONE);
				} else {
					CommodityDetailPageView.getBottomLayout(view).setVisibility(View.VISIBLE);
					if (!data.bottom.title.equals("")) CommodityDetailPageView.getBottomTitleView(view).setText(data.bottom.title);
					if (!data.bottom.subtitle.equals("")) CommodityDetailPageView.getBottomSubtitleView(view).setText(data.bottom.subtitle);
					if (!data.bottom.summary.equals("")) CommodityDetailPageView.getBottomSummaryView(view).setText(data.bottom.summary);
					if (CommodityDetailPageView.getBottomAction(view) != null) CommodityDetailPageView.getBottomLayout(view).setOnClickListener(new CommodityDetailBottomClickListener(this));
				}
				// The top button follows the same rules as the buy button, using the top action
				// and its own listener.
				if ((data.top.button == null) || (CommodityDetailPageView.getTopAction(view) == null)) {
					CommodityDetailPageView.getTopButton(view).setVisibility(View.GONE);
				} else if (data.top.button.enabled) {
					CommodityDetailPageView.getTopButton(view).setVisibility(View.VISIBLE);
					CommodityDetailPageView.getTopButton(view).setClickable(true);
					CommodityDetailPageView.getTopButtonText(view).setText(data.top.button.text);
					if (!data.top.button.disabled) {
						switch (data.top.button.style) {
						case 0:
							CommodityDetailPageView.getTopButton(view).setBackgroundResource(R.drawable.bg_button_disable);
							break;
						case 1:
							CommodityDetailPageView.getTopButton(view).setBackgroundResource(R.drawable.bg_button_buy);
							break;
						case 2:
							CommodityDetailPageView.getTopButton(view).setBackgroundResource(R.drawable.bg_button_info);
							break;
						}
						CommodityDetailPageView.getTopButton(view).setOnClickListener(new CommodityDetailTopClickListener(this));
					} else {
						CommodityDetailPageView.getTopButton(view).setBackgroundResource(R.drawable.bg_button_disable);
					}
				} else {
					CommodityDetailPageView.getTopButton(view).setVisibility(View.GONE);
				}
				// The brand block depends on a non-empty label; the avatar, the icon and the click
				// target are each set only when their own data is present.
				if (data.brand.label.equals("")) {
					CommodityDetailPageView.getBrandLayout(view).setVisibility(View.GONE);
				} else {
					CommodityDetailPageView.getBrandLayout(view).setVisibility(View.VISIBLE);
					if (!data.brand.image.equals("")) {
						// The avatar view's current width, passed through dipToPx, gives the
						// square size used for the resized URL and the load.
						int avatarSize = DensityUtil.dipToPx((Context) this.activity, (float)CommodityDetailPageView.getBrandAvatarView(view).getWidth());
						CommodityDetailPageView.getActivity(view).tracker.loadImage(this.activity, ZhuiApi.buildResizedImageUrl(this.activity, data.brand.image, avatarSize, avatarSize), CommodityDetailPageView.getBrandAvatarView(view), CommodityDetailPageView.getActivity(view).iconBitmap, avatarSize, avatarSize, null, 0);
					}
					if (!data.brand.label.equals("")) CommodityDetailPageView.getBrandLabelView(view).setText(data.brand.label);
					if (!data.brand.icon.equals("")) {
						// a bundled drawable with that name is preferred over loading the icon remotely
						int resId = DensityUtil.getDrawableId(CommodityDetailPageView.getActivity(view), data.brand.icon);
						// A result of 0 means no drawable matched, so the icon string is loaded as
						// an image at the icon view's current width and height.
						if (resId == 0) {
							CommodityDetailPageView.getActivity(view).tracker.loadImage(this.activity, data.brand.icon, CommodityDetailPageView.getBrandIconView(view), CommodityDetailPageView.getActivity(view).iconBitmap, CommodityDetailPageView.getBrandIconView(view).getWidth(), CommodityDetailPageView.getBrandIconView(view).getHeight(), "png", 1);
						} else {
							CommodityDetailPageView.getBrandIconView(view).setImageResource(resId);
						}
					}
					// The listener goes on the detail page view rather than on the brand layout,
					// and only when a detail page action exists.
					if (CommodityDetailPageView.getDetailPageAction(view) != null) CommodityDetailPageView.getDetailPageView(view).setOnClickListener(new DetailPageClickListener(this));
				}
				// The gallery is shown only when the list is non-null and non-empty and its first
				// entry has a URL; the adapter is built from the page view, which holds the images
				// set above.
				if ((data.images != null) && (data.images.size() != 0) && (!data.images.get(0).imageUrl.equals(""))) {
					CommodityDetailPageView.getGalleryLayout(view).setVisibility(View.VISIBLE);
					ShopGoodsAdapter adapter = new ShopGoodsAdapter(view, CommodityDetailPageView.getActivity(view));
					CommodityDetailPageView.getGalleryView(view).setAdapter(adapter);
				} else {
					CommodityDetailPageView.getGalleryLayout(view).setVisibility(View.GONE);
				}

				// The share button is set up whenever info is present, independent of the other
				// sections.
				CommodityDetailPageView.getShareButton(view).setImageResource(R.drawable.button_icon_share);
				CommodityDetailPageView.getShareButton(view).setOnClickListener(new ShareClickListener(this));
			}
		}
		// This runs whether or not data was bound, handing whatever the page view holds to the
		// activity.
		CommodityDetailPageView.getActivity(view).setHtmlPage(CommodityDetailPageView.getData(view));
	}
}
