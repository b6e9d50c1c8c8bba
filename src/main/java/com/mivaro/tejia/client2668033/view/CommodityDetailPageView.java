package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.CommodityDetailBindTask;
import unnamed.CommodityDetailData;
import unnamed.CommodityDetailImage;
import unnamed.CommodityDetailLoadTask;
import unnamed.CommodityDetailRefreshListener;
import unnamed.CommodityDetailUpdateListener;
import unnamed.ContentShowInfo;
import unnamed.LoadingDialog;
import unnamed.SelectDialogClickListener;
import unnamed.StatusResult;

/** 商品详情页（动作种类 2、界面样式 2）：大图、标题和价格、购买按钮、店铺栏、品牌栏、同店商品 */
public class CommodityDetailPageView extends LinearLayout {
	private BaseActivity activity;
	private ActionItem actionItem;
	private ContentShowInfo data;
	private Handler handler = new Handler();
	private LoadingDialog progressDialog;
	private boolean loading;
	private CommodityDetailLoadTask loadTask = new CommodityDetailLoadTask(this);
	/**
	 * Each is null when the detail has no such button. When setUI gets a null detail, they keep
	 * their previous values, which are null on the first call.
	 */
	private ActionItem buyAction, topAction, bottomAction, detailPageAction;
	private long detailId;
	private String shopName, category, brand;
	private String[] pictures;
	private ArrayList<CommodityDetailImage> images;

	private ImageView pictureView, shareButton, brandAvatarView, brandIconView;
	private TextView titleView, subtitleView, summaryView, originalPriceView, tagView, promotionView, shippingView;
	private TextView buyButtonText, topButtonText, bottomTitleView, bottomSubtitleView, bottomSummaryView, brandLabelView;
	private View buyButton, topButton, bottomLayout, brandLayout, detailPageView, galleryLayout;
	private Gallery galleryView;

	public CommodityDetailPageView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.detailpage_commodity, this);
		pictureView = (ImageView) findViewById(R.id.commodity_picture);
		shareButton = (ImageView) findViewById(R.id.commodity_share);
		titleView = (TextView) findViewById(R.id.commodity_title);
		subtitleView = (TextView) findViewById(R.id.commodity_subtitle);
		summaryView = (TextView) findViewById(R.id.commodity_summary);
		originalPriceView = (TextView) findViewById(R.id.commodity_originalprice);
		tagView = (TextView) findViewById(R.id.commodity_tag);
		promotionView = (TextView) findViewById(R.id.commodity_promotion);
		shippingView = (TextView) findViewById(R.id.commodity_shipping);
		buyButton = findViewById(R.id.commodity_buybutton);
		buyButtonText = (TextView) findViewById(R.id.commodity_buybutton_text);
		topButton = findViewById(R.id.commodity_topbutton);
		topButtonText = (TextView) findViewById(R.id.commodity_topbutton_text);
		bottomLayout = findViewById(R.id.commodity_bottom);
		bottomTitleView = (TextView) findViewById(R.id.commodity_bottom_title);
		bottomSubtitleView = (TextView) findViewById(R.id.commodity_bottom_subtitle);
		bottomSummaryView = (TextView) findViewById(R.id.commodity_bottom_summary);
		brandLayout = findViewById(R.id.commodity_brand);
		brandAvatarView = (ImageView) findViewById(R.id.commodity_brand_avatar);
		brandLabelView = (TextView) findViewById(R.id.commodity_brand_label);
		brandIconView = (ImageView) findViewById(R.id.commodity_brand_icon);
		detailPageView = findViewById(R.id.commodity_detailpage);
		galleryLayout = findViewById(R.id.commodity_gallerylayout);
		galleryView = (Gallery) findViewById(R.id.commodity_gallery);
	}

	public void bind(BaseActivity activity, ActionItem item, ContentShowInfo info) {
		this.activity = activity;
		this.actionItem = item;
		this.data = info;
		// The loading dialog is shown before any detail is set. startLoad shows this same dialog
		// again, so bind must have run before any reload.
		progressDialog = LoadingDialog.showLoading(activity);
		activity.setResumeListener(new CommodityDetailRefreshListener(this));
		activity.setResultListener(new CommodityDetailUpdateListener(this));
		// info.commodity may be null. setUI then leaves the actions untouched and still posts the
		// page update.
		setUI(activity, info.commodity);
	}

	/** 取到详情（可在后台线程）：记下各按钮的动作，在界面线程上填写页面 */
	public void setUI(BaseActivity activity, CommodityDetailData detail) {
		// When detail is non-null, top, bottom and brand must be non-null too, since they are read
		// without checks. Only the buy and top buttons may be missing.
		if (detail != null) {
			buyAction = detail.info.buyButton == null ? null : detail.info.buyButton.action;
			topAction = detail.top.button == null ? null : detail.top.button.action;
			bottomAction = detail.bottom.action;
			detailPageAction = detail.brand.action;
		}
		// Cleared before the page is redrawn, so a new load can start while the bind task is still
		// queued.
		loading = false;
		// Page filling is posted, so it runs on the handler's thread, the one that built the view,
		// even when setUI is called from the load thread. A null detail is passed on as well.
		handler.post(new CommodityDetailBindTask(this, detail, activity));
	}

	/** 取详情没成功：列出后续动作、重试和关闭 */
	public void showStatus(BaseActivity activity, StatusResult status) {
		loading = false;
		// The loading dialog is closed before the choice dialog opens.
		progressDialog.dismiss();
		// The click listener receives this same array, so its indices match what the user sees.
		CharSequence[] items = status.dialogItems(activity);
		new AlertDialog.Builder(activity).setIcon(R.drawable.icon32x32)
				.setTitle(activity.getString(R.string.prompt) + ":" + status.message)
				.setItems(items, new SelectDialogClickListener(this, status, activity, items)).show();
	}

	/** 重新取这个详情页 */
	public static void startLoad(CommodityDetailPageView _this, BaseActivity activity) {
		// Each call starts a new thread on the same load task. The reused dialog is dismissed by
		// showStatus when the request fails.
		_this.progressDialog.show();
		new Thread(_this.loadTask).start();
	}

	public static BaseActivity getActivity(CommodityDetailPageView _this) {
		return _this.activity;
	}

	public static ActionItem getActionItem(CommodityDetailPageView _this) {
		return _this.actionItem;
	}

	public static ContentShowInfo getData(CommodityDetailPageView _this) {
		return _this.data;
	}

	public static void setData(CommodityDetailPageView _this, ContentShowInfo data) {
		_this.data = data;
	}

	public static Handler getHandler(CommodityDetailPageView _this) {
		return _this.handler;
	}

	public static LoadingDialog getProgressDialog(CommodityDetailPageView _this) {
		return _this.progressDialog;
	}

	public static CommodityDetailLoadTask getLoadTask(CommodityDetailPageView _this) {
		return _this.loadTask;
	}

	public static boolean isLoading(CommodityDetailPageView _this) {
		return _this.loading;
	}

	public static void setLoading(CommodityDetailPageView _this, boolean loading) {
		_this.loading = loading;
	}

	public static ActionItem getBuyAction(CommodityDetailPageView _this) {
		return _this.buyAction;
	}

	public static ActionItem getTopAction(CommodityDetailPageView _this) {
		return _this.topAction;
	}

	public static ActionItem getBottomAction(CommodityDetailPageView _this) {
		return _this.bottomAction;
	}

	public static ActionItem getDetailPageAction(CommodityDetailPageView _this) {
		return _this.detailPageAction;
	}

	public static void setDetailId(CommodityDetailPageView _this, long detailId) {
		_this.detailId = detailId;
	}

	public static void setShopName(CommodityDetailPageView _this, String shopName) {
		_this.shopName = shopName;
	}

	public static void setCategory(CommodityDetailPageView _this, String category) {
		_this.category = category;
	}

	public static void setBrand(CommodityDetailPageView _this, String brand) {
		_this.brand = brand;
	}

	public static String[] getPictures(CommodityDetailPageView _this) {
		return _this.pictures;
	}

	public static void setPictures(CommodityDetailPageView _this, String[] pictures) {
		_this.pictures = pictures;
	}

	public static ArrayList<CommodityDetailImage> getImages(CommodityDetailPageView _this) {
		return _this.images;
	}

	public static void setImages(CommodityDetailPageView _this, ArrayList<CommodityDetailImage> images) {
		_this.images = images;
	}

	public static ImageView getPictureView(CommodityDetailPageView _this) {
		return _this.pictureView;
	}

	public static ImageView getShareButton(CommodityDetailPageView _this) {
		return _this.shareButton;
	}

	public static TextView getTitleView(CommodityDetailPageView _this) {
		return _this.titleView;
	}

	public static TextView getSubtitleView(CommodityDetailPageView _this) {
		return _this.subtitleView;
	}

	public static TextView getSummaryView(CommodityDetailPageView _this) {
		return _this.summaryView;
	}

	public static TextView getOriginalPriceView(CommodityDetailPageView _this) {
		return _this.originalPriceView;
	}

	public static TextView getTagView(CommodityDetailPageView _this) {
		return _this.tagView;
	}

	public static TextView getPromotionView(CommodityDetailPageView _this) {
		return _this.promotionView;
	}

	public static TextView getShippingView(CommodityDetailPageView _this) {
		return _this.shippingView;
	}

	public static View getBuyButton(CommodityDetailPageView _this) {
		return _this.buyButton;
	}

	public static TextView getBuyButtonText(CommodityDetailPageView _this) {
		return _this.buyButtonText;
	}

	public static View getTopButton(CommodityDetailPageView _this) {
		return _this.topButton;
	}

	public static TextView getTopButtonText(CommodityDetailPageView _this) {
		return _this.topButtonText;
	}

	public static View getBottomLayout(CommodityDetailPageView _this) {
		return _this.bottomLayout;
	}

	public static TextView getBottomTitleView(CommodityDetailPageView _this) {
		return _this.bottomTitleView;
	}

	public static TextView getBottomSubtitleView(CommodityDetailPageView _this) {
		return _this.bottomSubtitleView;
	}

	public static TextView getBottomSummaryView(CommodityDetailPageView _this) {
		return _this.bottomSummaryView;
	}

	public static View getBrandLayout(CommodityDetailPageView _this) {
		return _this.brandLayout;
	}

	public static ImageView getBrandAvatarView(CommodityDetailPageView _this) {
		return _this.brandAvatarView;
	}

	public static TextView getBrandLabelView(CommodityDetailPageView _this) {
		return _this.brandLabelView;
	}

	public static ImageView getBrandIconView(CommodityDetailPageView _this) {
		return _this.brandIconView;
	}

	public static View getDetailPageView(CommodityDetailPageView _this) {
		return _this.detailPageView;
	}

	public static View getGalleryLayout(CommodityDetailPageView _this) {
		return _this.galleryLayout;
	}

	public static Gallery getGalleryView(CommodityDetailPageView _this) {
		return _this.galleryView;
	}
}
