/*
 * Builds and runs an Android product detail page for one shop item, using a LinearLayout that
 * inflates its own layout. The constructor only inflates the layout. bind must run before any
 * other member that touches views or pageInfo: it stores the activity, the ActionItem host and the
 * ItemDetailResponse, looks up every child view, fills the page through setUI, and shows the
 * detail tab through setTab. setUI turns the response into visibility, text, images, SKU buttons,
 * comments, properties and related items, and attaches listener objects that each get this view.
 * The chosen SKU, unit price and skuId live in fields that updateSkuPrice and updateSubSkuEnabled
 * keep in step with a flat skus array. The many static methods read or assign private fields, or
 * call private helpers, for code outside the class.
 */
package com.mivaro.tejia.client2668033.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.MyApplication;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.FlowLayout;
import com.mivaro.tejia.client2668033.component.MyBorderTextView;
import com.mivaro.tejia.client2668033.component.MyGallery;
import com.mivaro.tejia.client2668033.component.MyListView;
import com.mivaro.tejia.client2668033.component.MyRange;

import java.util.List;

import unnamed.ActionItem;
import unnamed.AvatarAdapter;
import unnamed.CartCountTask;
import unnamed.CommentAdapter2;
import unnamed.CommentSubmitClickListener;
import unnamed.DensityUtil;
import unnamed.DetailAlbumItemClickListener;
import unnamed.DetailAutoSlideRunnable;
import unnamed.DetailDismissListener;
import unnamed.DetailLinkClickListener;
import unnamed.DetailLinkLoginClickListener;
import unnamed.DetailPageLoadStarter;
import unnamed.DetailTabFirstClickListener;
import unnamed.DetailTabSecondClickListener;
import unnamed.DetailTaskCancelListener;
import unnamed.DiscountItem;
import unnamed.ExpandPanelClickListener;
import unnamed.FavoriteClickListener;
import unnamed.FirstSpecClickListener;
import unnamed.FollowShopRunnable;
import unnamed.GalleryAdapter3;
import unnamed.GalleryTouchListener;
import unnamed.HpUidClickListener;
import unnamed.ImageInfo;
import unnamed.ItemDetailResponse;
import unnamed.ItemTagFirstClickListener;
import unnamed.ItemTagSecondClickListener;
import unnamed.ItemTagThirdClickListener;
import unnamed.LoadingDialog;
import unnamed.LoginCheckTask;
import unnamed.NameValuePair;
import unnamed.PageTouchListener2;
import unnamed.PicturesClickListener;
import unnamed.PriceUpdateListener;
import unnamed.ProductQueryClickListener;
import unnamed.ActionItemCard;
import unnamed.ShareClickListener3;
import unnamed.ShopContactClickListener;
import unnamed.ShopFilterClickListener;
import unnamed.ShopIdClickListener;
import unnamed.ShopNoticeClickListener;
import unnamed.ShopNoticeClickListener2;
import unnamed.SecondSpecClickListener;
import unnamed.TabToggleClickListener;
import unnamed.TabZeroClickListener;
import unnamed.UnfollowShopRunnable;
import unnamed.ZhuiApi;

/**
 * 门店商品详情页
 */
@SuppressLint("NewApi")
public class WeShopDetailPageView extends LinearLayout implements View.OnClickListener {

    // 门店信息区域
    private ImageView shopPicView;                    // 门店图片
    private TextView shopNameView;                // 门店名称
    private TextView shopCommentView;                // 门店评语
    /**
     * msgLayout is shown only when the owner shop is not in joinInSale mode. In joinInSale mode it
     * is hidden, and message2Layout gets the click listener instead.
     */
    private LinearLayout msgLayout, message2Layout;   // 消息中心
    /**
     * Visible only when pageInfo.ownerShop.joinInSale is true. setUI hides it otherwise.
     */
    private RelativeLayout joinSaleLayout;

    /**
     * Assigned in bind and used for resources, screen width and image loading throughout setUI. It
     * is null before bind runs.
     */
    private BaseActivity activity;
    /**
     * setUI sets its text to shopremovefollow or shopaddfollow from ownerShop.followed. It is
     * hidden when MyApplication.followEnabled is false.
     */
    private TextView followButton;


    /**
     * Created while the view is constructed, so it is bound to the Looper of the constructing
     * thread. Other code reaches it only through getHandler.
     */
    private Handler handler = new Handler();

    /**
     * Set in bind from LoadingDialog.showLoading(activity) and exposed through getImageLoader.
     * Nothing in this class dismisses it.
     */
    private LoadingDialog imageLoader;
    /**
     * A field initializer runs after super(context) has returned, so getContext() already gives
     * the constructor's context here.
     */
    private InputMethodManager inputMethod = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);                // 输入管理器

    /**
     * The ActionItem passed to bind. A nonzero actionType makes setUI switch to the outer layout
     * arrangement.
     */
    private ActionItem host;

    /**
     * Read by setUI, setTab, updateLikeView and the SKU methods without null checks, so bind must
     * supply a non-null response before any of them run.
     */
    private ItemDetailResponse pageInfo;                // 页面信息
    /**
     * goodsId is copied from itemInfo.goodsId in bind. skuId starts at 0, takes the chosen sku's
     * id in updateSkuPrice, and becomes -1 there when no first-level SKU is selected.
     */
    private long goodsId, skuId = 0;                    // 商品Id、sku Id
    /**
     * Price of one unit, parsed from itemInfo.price.amount or from the chosen sku's skuPrice. In
     * the SKU path the price label shows this value times the quantity.
     */
    private double unitPrice;                        // 商品单价

    private boolean bought = false;
    private boolean galleryTouched = false;
    private boolean slidingBackward = false;                // 图片自动滑动的方向
    private Boolean active = true;
    private boolean busy = false;
    /**
     * 0 is comments, 1 is details, 2 is properties. It starts at 1, so bind opens on the detail
     * tab.
     */
    private int currentTab = 1;
    private LinearLayout errorLayout;                // 错误时候的布局
    private TextView errorText, noticeView;                    // 错误时候的文字描述
    private RelativeLayout recommendLayout1, recommendLayout2, recommendLayout3;
    /**
     * Each tab's click listener is attached in setUI: commentTab to TabZeroClickListener,
     * detailTab to DetailTabFirstClickListener, propertyTab to DetailTabSecondClickListener.
     */
    private RelativeLayout detailTab, commentTab, propertyTab;
    private TextView detailTabText, commentTabText, propertyTabText;
    private LinearLayout scrollLayout, descLayout, commentLayout, paramLayout, tabLayout;
    /**
     * innerLayout, innerLayout3 and paramContainer are all hidden when host.actionType is nonzero.
     * innerLayout also opens the panel through ExpandPanelClickListener.
     */
    private RelativeLayout innerLayout, innerLayout3, paramContainer, relateGoodLayout;
    private LinearLayout innerLayout1;
    /**
     * sourceView and orderPriceView are filled only when host.actionType is nonzero. priceView
     * first gets price.format(), and updateSkuPrice later overwrites it with the symbol plus the
     * total for the quantity.
     */
    private TextView sourceView, storageView, orderPriceView, priceView, orgPriceView, skuHeaderView, goodDescView;
    private ImageView expandIcon, goodPicView;
    private TextView morePicView, moreCommentView, reCommentView;
    private LinearLayout outerLayout;
    private LinearLayout shareLayout;
    private LinearLayout likeLayout;
    /**
     * For tab values 0 to 2, setTab makes exactly one of these lines visible and hides the other
     * two.
     */
    private View detailSelectLine, commentSelectLine, propertySelectLine;

    private TextView skuLabelView, subSkuLabelView;        // SKU选择标签
    /**
     * Hidden when the shop does not use a cart. bind never makes it visible in the other case, so
     * it keeps its layout default there.
     */
    private TextView cartCountView;                    // 购物车里面的商品数量
    private TextView freightView;                // 运费信息

    /**
     * Only read and assigned through the static accessors, and never inside this class's own
     * logic.
     */
    private long lastClickTime, lastRequestTime;

    /**
     * -1 means nothing is chosen. Otherwise these are positions in skuNames and subSkuNames, and
     * updateSkuPrice combines them into one index into itemInfo.skus.
     */
    private int selectedSku = -1, selectedSubSku = -1;        // 被选中的SKU类型、被选中的二级SKU类型

    /**
     * likeCountView shows the short count or the like label. favCountView shows the full sentence
     * with the count highlighted.
     */
    private TextView likeCountView, favCountView;                // 点赞计数
    private ImageView likeIcon;                            // 点赞图标

    // 提交评论时输入的内容
    private String commentContent;
    /**
     * Set to six columns in setUI and given an AvatarAdapter over itemInfo.favList when likeCount
     * is positive.
     */
    private GridView favGrid;        // 点赞用户头像的网格
    private AvatarAdapter favAdapter;
    private EditText commentInput;    // 商品评论

    /**
     * Created in setUI only when the response has a non-empty comment list. Otherwise it stays
     * null until setCommentAdapter assigns it.
     */
    private CommentAdapter2 commentAdapter;  // 评论列表适配器

    /**
     * Both tasks are assigned and read only through the static setters and getters. This class
     * never starts or cancels them itself.
     */
    private CartCountTask cartCountTask;
    private LoginCheckTask loginCheckTask;

    private RelativeLayout followLayout;
    /**
     * favLayout shows only when likeCount is above 0, and moreFavLayout only when it is above 6.
     * commentInputLayout shows only on tab 0, and enterShopLayout opens the shop through
     * ShopIdClickListener.
     */
    private LinearLayout favLayout, moreFavLayout, commentInputLayout, enterShopLayout;    // 点赞

    /**
     * From here to isSlidingBackward, the static methods take the view as an argument and read or
     * write one private field, or call one private helper. Each setter returns the value it just
     * stored.
     */
    public static EditText getCommentInput(WeShopDetailPageView view) {
        return view.commentInput;
    }

    public static long getLastClickTime(WeShopDetailPageView view) {
        return view.lastClickTime;
    }

    public static long getLastRequestTime(WeShopDetailPageView view) {
        return view.lastRequestTime;
    }

    public static InputMethodManager getInputMethod(WeShopDetailPageView view) {
        return view.inputMethod;
    }

    public static MyListView getCommentList(WeShopDetailPageView view) {
        return view.commentList;
    }

    public static CommentAdapter2 getCommentAdapter(WeShopDetailPageView view) {
        return view.commentAdapter;
    }

    public static TextView getFollowButton(WeShopDetailPageView view) {
        return view.followButton;
    }

    public static boolean isBusy(WeShopDetailPageView view) {
        return view.busy;
    }

    public static LinearLayout getCommentLayout(WeShopDetailPageView view) {
        return view.commentLayout;
    }

    public static LinearLayout getErrorLayout(WeShopDetailPageView view) {
        return view.errorLayout;
    }

    public static TextView getErrorText(WeShopDetailPageView view) {
        return view.errorText;
    }

    public static TextView getStorageView(WeShopDetailPageView view) {
        return view.storageView;
    }

    public static MyBorderTextView[] getSubSkuButtons(WeShopDetailPageView view) {
        return view.subSkuButtons;
    }

    public static MyBorderTextView[] getSkuButtons(WeShopDetailPageView view) {
        return view.skuButtons;
    }

    public static int getSelectedSku(WeShopDetailPageView view) {
        return view.selectedSku;
    }

    /**
     * Delegates to the private updateSubSkuEnabled, so it has the same preconditions: selectedSku
     * must not be -1, and subSkuButtons must match subSkuNames.
     */
    public static void updateSubSkuStates(WeShopDetailPageView view) {
        view.updateSubSkuEnabled();
    }

    public static int getSelectedSubSku(WeShopDetailPageView view) {
        return view.selectedSubSku;
    }

    public static double setUnitPrice(WeShopDetailPageView view, double unitPrice) {
        view.unitPrice = unitPrice;
        return unitPrice;
    }

    public static long setLastClickTime(WeShopDetailPageView view, long lastClickTime) {
        view.lastClickTime = lastClickTime;
        return lastClickTime;
    }

    public static CartCountTask setCartCountTask(WeShopDetailPageView view, CartCountTask cartCountTask) {
        view.cartCountTask = cartCountTask;
        return cartCountTask;
    }

    public static TextView getCartCountView(WeShopDetailPageView view) {
        return view.cartCountView;
    }

    public static LoginCheckTask setLoginCheckTask(WeShopDetailPageView view, LoginCheckTask loginCheckTask) {
        view.loginCheckTask = loginCheckTask;
        return loginCheckTask;
    }

    public static Boolean setActive(WeShopDetailPageView view, Boolean active) {
        view.active = active;
        return active;
    }

    public static String setCommentContent(WeShopDetailPageView view, String commentContent) {
        view.commentContent = commentContent;
        return commentContent;
    }

    public static AvatarAdapter setFavAdapter(WeShopDetailPageView view, AvatarAdapter favAdapter) {
        view.favAdapter = favAdapter;
        return favAdapter;
    }

    public static CommentAdapter2 setCommentAdapter(WeShopDetailPageView view, CommentAdapter2 commentAdapter) {
        view.commentAdapter = commentAdapter;
        return commentAdapter;
    }

    // 调整滚动布局的上边距
    public static void offsetScrollLayout(WeShopDetailPageView view, int offset) {
        // The cast requires scrollLayout to sit in a RelativeLayout. Otherwise a
        // ClassCastException is thrown.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.scrollLayout.getLayoutParams();
        // The offset adds to the current margin rather than replacing it. For example, calling
        // with -50 and then with +50 brings a margin of 0 back to 0.
        layoutParams.topMargin += offset;
        view.scrollLayout.setLayoutParams(layoutParams);
    }

    // 显示提示对话框
    public static void showMessageDialog(WeShopDetailPageView view, Context context, String message) {
        // Shows a prompt dialog with the app icon and a single neutral close button. The button's
        // handler is a DetailDismissListener built with the given view.
        new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32)
                .setTitle(R.string.prompt).setMessage(message)
                .setNeutralButton(R.string.close, new DetailDismissListener(view)).show();
    }

    public static boolean setBought(WeShopDetailPageView view, boolean bought) {
        view.bought = bought;
        return bought;
    }

    public static int setSelectedSku(WeShopDetailPageView view, int selectedSku) {
        view.selectedSku = selectedSku;
        return selectedSku;
    }

    public static long setLastRequestTime(WeShopDetailPageView view, long lastRequestTime) {
        view.lastRequestTime = lastRequestTime;
        return lastRequestTime;
    }

    public static BaseActivity getActivity(WeShopDetailPageView view) {
        return view.activity;
    }

    public static boolean setGalleryTouched(WeShopDetailPageView view, boolean galleryTouched) {
        view.galleryTouched = galleryTouched;
        return galleryTouched;
    }

    public static int setSelectedSubSku(WeShopDetailPageView view, int selectedSubSku) {
        view.selectedSubSku = selectedSubSku;
        return selectedSubSku;
    }

    public static long setSkuId(WeShopDetailPageView view, long skuId) {
        view.skuId = skuId;
        return skuId;
    }

    public static LoginCheckTask getLoginCheckTask(WeShopDetailPageView view) {
        return view.loginCheckTask;
    }

    public static boolean setBusy(WeShopDetailPageView view, boolean busy) {
        view.busy = busy;
        return busy;
    }

    public static CartCountTask getCartCountTask(WeShopDetailPageView view) {
        return view.cartCountTask;
    }

    public static boolean isBought(WeShopDetailPageView view) {
        return view.bought;
    }

    public static MyGallery getPicGallery(WeShopDetailPageView view) {
        return view.picGallery;
    }

    public static ItemDetailResponse getPageInfo(WeShopDetailPageView view) {
        return view.pageInfo;
    }

    public static Boolean isActive(WeShopDetailPageView view) {
        return view.active;
    }

    public static RelativeLayout getParamContainer(WeShopDetailPageView view) {
        return view.paramContainer;
    }

    public static ImageView getExpandIcon(WeShopDetailPageView view) {
        return view.expandIcon;
    }

    public static LoadingDialog getImageLoader(WeShopDetailPageView view) {
        return view.imageLoader;
    }

    public static long getGoodsId(WeShopDetailPageView view) {
        return view.goodsId;
    }

    public static long getSkuId(WeShopDetailPageView view) {
        return view.skuId;
    }

    public static MyRange getQuantityRange(WeShopDetailPageView view) {
        return view.quantityRange;
    }

    public static Handler getHandler(WeShopDetailPageView view) {
        return view.handler;
    }

    public static boolean isGalleryTouched(WeShopDetailPageView view) {
        return view.galleryTouched;
    }

    /**
     * Redraws likeCountView and favCountView from pageInfo.itemInfo.likeCount. likeIcon is not
     * changed here, so callers set it separately.
     */
    public static void accessUpdateLikeView(WeShopDetailPageView view) {
        view.updateLikeView();
    }

    public static ImageView getLikeIcon(WeShopDetailPageView view) {
        return view.likeIcon;
    }

    public static LinearLayout getMoreFavLayout(WeShopDetailPageView view) {
        return view.moreFavLayout;
    }

    public static AvatarAdapter getFavAdapter(WeShopDetailPageView view) {
        return view.favAdapter;
    }

    public static GridView getFavGrid(WeShopDetailPageView view) {
        return view.favGrid;
    }

    public static LinearLayout getFavLayout(WeShopDetailPageView view) {
        return view.favLayout;
    }

    public static ActionItem getHost(WeShopDetailPageView view) {
        return view.host;
    }

    public static double getUnitPrice(WeShopDetailPageView view) {
        return view.unitPrice;
    }

    public static TextView getPriceView(WeShopDetailPageView view) {
        return view.priceView;
    }

    public static String getCommentContent(WeShopDetailPageView view) {
        return view.commentContent;
    }

    public static boolean isSlidingBackward(WeShopDetailPageView view) {
        return view.slidingBackward;
    }

    public static void setSlidingBackward(WeShopDetailPageView view, boolean slidingBackward) {
        view.slidingBackward = slidingBackward;
    }

    /**
     * Handles clicks only for follow_layout, and bind registers this listener only when
     * MyApplication.followEnabled is true. Any other view id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.follow_layout:
                // The current followed flag picks the runnable: unfollow when already followed,
                // follow otherwise. Either one runs on a newly started thread instead of the UI
                // thread.
                if (pageInfo.ownerShop.followed) {
                    new Thread(new UnfollowShopRunnable(this)).start();
                } else {
                    new Thread(new FollowShopRunnable(this)).start();
                }
                break;
        }
    }

    /**
     * Only inflates shop_detailpage into this layout. Every view field stays null until bind looks
     * them up.
     */
    public WeShopDetailPageView(Context context) {
        super(context);

        // 装载界面布局
        inflate(context, R.layout.shop_detailpage, this);
    }

    /**
     * Must be called after construction and before any other member that uses views. The order
     * inside matters: views are found first, then setUI fills them, then setTab decides which
     * panel shows, and only then are the activity listeners registered.
     */
    public final void bind(BaseActivity activity, ActionItem host, ItemDetailResponse pageInfo) {
        this.activity = activity;
        this.host = host;
        this.pageInfo = pageInfo;
        // Copied once here. Later changes to pageInfo.itemInfo.goodsId are not picked up.
        this.goodsId = pageInfo.itemInfo.goodsId;

        followLayout = (RelativeLayout) findViewById(R.id.follow_layout);
        // When following is disabled, no click listener is attached, so onClick never runs for
        // follow_layout.
        if (MyApplication.followEnabled) {
            followLayout.setOnClickListener(this);
        }
        // 初始化界面
        scrollLayout = (LinearLayout) findViewById(R.id.moveLayout);
        paramContainer = (RelativeLayout) findViewById(R.id.param);
        noticeView = (TextView) findViewById(R.id.txtTitle);
        priceView = (TextView) findViewById(R.id.tvPrice);
        orgPriceView = (TextView) findViewById(R.id.tvInnerOrgPrice);
        skuLabelView = (TextView) findViewById(R.id.lblSku);
        skuFlow = (FlowLayout) findViewById(R.id.flSku);
        subSkuLabelView = (TextView) findViewById(R.id.lblSubSku);
        subSkuFlow = (FlowLayout) findViewById(R.id.flSubSku);
        commentLayout = (LinearLayout) findViewById(R.id.commentLayout);
        descLayout = (LinearLayout) findViewById(R.id.descLayout);
        paramLayout = (LinearLayout) findViewById(R.id.paramLayout);
        // These starting visibilities are temporary. setTab(currentTab) at the end of bind sets
        // the panels again.
        commentLayout.setVisibility(VISIBLE);
        descLayout.setVisibility(GONE);
        paramLayout.setVisibility(GONE);
        tabLayout = (LinearLayout) findViewById(R.id.tabLayout);
        picGallery = (MyGallery) findViewById(R.id.goodsPicture);
        likeLayout = (LinearLayout) findViewById(R.id.likeLayout);
        likeIcon = (ImageView) findViewById(R.id.imgLike);
        likeCountView = (TextView) findViewById(R.id.txtLike);
        shareLayout = (LinearLayout) findViewById(R.id.shareLayout);
        commentList = (MyListView) findViewById(R.id.lvComment);
        innerLayout = (RelativeLayout) findViewById(R.id.innerLayout);
        expandIcon = (ImageView) findViewById(R.id.expand);
        storageView = (TextView) findViewById(R.id.storage);
        skuHeaderView = (TextView) findViewById(R.id.lblSkuHeader);
        shopNameView = (TextView) findViewById(R.id.txtShoperName);
        shopCommentView = (TextView) findViewById(R.id.shoperComment);
        shopPicView = (ImageView) findViewById(R.id.imgShoperPic);
        relateGoodLayout = (RelativeLayout) findViewById(R.id.relateGoodLayout);
        recommendLayout1 = (RelativeLayout) findViewById(R.id.recommend1);
        recommendLayout2 = (RelativeLayout) findViewById(R.id.recommend2);
        recommendLayout3 = (RelativeLayout) findViewById(R.id.recommend3);
        goodDescView = (TextView) findViewById(R.id.goodDesc);
        commentTab = (RelativeLayout) findViewById(R.id.commentTab);
        detailTab = (RelativeLayout) findViewById(R.id.detailTab);
        propertyTab = (RelativeLayout) findViewById(R.id.propertyTab);
        commentTabText = (TextView) findViewById(R.id.comment);
        detailTabText = (TextView) findViewById(R.id.detail);
        propertyTabText = (TextView) findViewById(R.id.property);
        commentSelectLine = findViewById(R.id.commentselect);
        detailSelectLine = findViewById(R.id.detailselect);
        propertySelectLine = findViewById(R.id.propertyselect);
        errorLayout = (LinearLayout) findViewById(R.id.errorLayout);
        errorText = (TextView) findViewById(R.id.errortxt);
        goodPicView = (ImageView) findViewById(R.id.goodPic);
        morePicView = (TextView) findViewById(R.id.morepic);
        moreCommentView = (TextView) findViewById(R.id.moreComment);
        reCommentView = (TextView) findViewById(R.id.reComment);


        quantityRange = (MyRange) findViewById(R.id.range);  // 数量选择器
        // The quantity picker starts non-editable. Its maximum is set later by setUI or
        // updateSkuPrice from storage.
        quantityRange.setEditable(false);        // 数量选择器默认不可编辑
        cartButton = (ImageView) findViewById(R.id.btnCart);                // 购物车按钮
        buyNowButton = (TextView) findViewById(R.id.btnBuyNow);                // 马上购买按钮
        addCartButton = (TextView) findViewById(R.id.btnCartadd);
        cartCountView = (TextView) findViewById(R.id.cartcount);        // 购物车数量
        commentInput = (EditText) findViewById(R.id.txtComment);        // 评论输入

        favLayout = (LinearLayout) findViewById(R.id.favlayout);
        favCountView = (TextView) findViewById(R.id.favnumtxt);
        favGrid = (GridView) findViewById(R.id.favlist);
        moreFavLayout = (LinearLayout) findViewById(R.id.more_favlist);
        outerLayout = (LinearLayout) findViewById(R.id.outerLayout);
        sourceView = (TextView) findViewById(R.id.txtSource);
        orderPriceView = (TextView) findViewById(R.id.txtPrice);
        innerLayout1 = (LinearLayout) findViewById(R.id.innerLayout1);
        innerLayout3 = (RelativeLayout) findViewById(R.id.innerLayout3);

        followButton = (TextView) findViewById(R.id.btnFollow);
        outerBuyNowButton = (TextView) findViewById(R.id.btnouterBuyNow);
        commentInputLayout = (LinearLayout) findViewById(R.id.inputCommentLayout);
        msgLayout = (LinearLayout) findViewById(R.id.msglayout);

        fromView = (TextView) findViewById(R.id.lblFrom);
        joinSaleLayout = (RelativeLayout) findViewById(R.id.joinInSaleLayout);
        enterShopLayout = (LinearLayout) findViewById(R.id.enterShopLayout);
        message2Layout = (LinearLayout) findViewById(R.id.message2Layout);
        freightView = (TextView) findViewById(R.id.tvFreight);
        discountFlow = (FlowLayout) findViewById(R.id.discountlayout);
        // Shows a loading dialog tied to the activity as soon as binding begins.
        imageLoader = LoadingDialog.showLoading(this.activity);

        // 购物车相关按钮
        if (!pageInfo.ownerShop.useShopCart) {
            addCartButton.setVisibility(View.GONE);
            cartButton.setVisibility(View.GONE);
            cartCountView.setVisibility(View.GONE);
        } else {
            addCartButton.setVisibility(View.VISIBLE);
            cartButton.setVisibility(View.VISIBLE);
        }

        // setTab runs after setUI, so its panel visibility wins over the GONE values setUI gives
        // descLayout and paramLayout when host.actionType is nonzero.
        setUI();
        setTab(currentTab);
        ZhuiApi.logDebug("ZhuiDebug", "weShopItemInfo.WsOwnerShop.useShopCart = " + pageInfo.ownerShop.useShopCart);

        // The activity calls DetailPageLoadStarter on resume and DetailTaskCancelListener on
        // destroy, and both are built with this view and response.
        activity.setResumeListener(new DetailPageLoadStarter(this, pageInfo));
        activity.setDestroyListener(new DetailTaskCancelListener(this)); //销毁监听
        // Touch events dispatched through the activity's main view are handed to a
        // PageTouchListener2 that holds this view.
        activity.mainView.setOndispatchTouchEvent(new PageTouchListener2(this));
    }

    /**
     * Fills every section from pageInfo and attaches listeners. It needs bind to have found the
     * views and set activity, host and pageInfo first. Calling it again adds the property rows and
     * SKU buttons a second time and starts another auto-slide thread.
     */
    public void setUI() {
        if (MyApplication.followEnabled) {
            followButton.setVisibility(View.VISIBLE);
            if (pageInfo.ownerShop.followed) {
                followButton.setText(R.string.shopremovefollow);
            } else {
                followButton.setText(R.string.shopaddfollow);
            }
        } else {
            followButton.setVisibility(View.GONE);
        }

        // Three cases. Bought with againBuy hides BoughtInfo and labels the button againbuy.
        // Bought without againBuy shows BoughtInfo and labels it shopbuy. A missing or unbought
        // boughtInfo leaves both at their layout defaults.
        if (pageInfo.boughtInfo != null && pageInfo.boughtInfo.bought && pageInfo.boughtInfo.againBuy) {
            findViewById(R.id.BoughtInfo).setVisibility(View.GONE);
            buyNowButton.setText(activity.getResources().getString(R.string.againbuy));
        } else if (pageInfo.boughtInfo != null && pageInfo.boughtInfo.bought && !pageInfo.boughtInfo.againBuy) {
            findViewById(R.id.BoughtInfo).setVisibility(View.VISIBLE);
            buyNowButton.setText(activity.getResources().getString(R.string.shopbuy));
        }
        // The BoughtInfo click listener is attached in every case, even when the view is hidden.
        findViewById(R.id.BoughtInfo).setOnClickListener(new ShopFilterClickListener(this));

        outerBuyNowButton.setOnClickListener(new ShopContactClickListener(this));
        // Freight with a positive status shows its formatted cost. Otherwise it shows the
        // shippingprice label, a colon, and the condition text. With no freight object the line is
        // hidden.
        if (pageInfo.itemInfo.freight != null) {
            freightView.setVisibility(View.VISIBLE);
            if (pageInfo.itemInfo.freight.status > 0)
                freightView.setText(pageInfo.itemInfo.freight.cost.format());
            else
                freightView.setText(activity.getString(R.string.shippingprice) + ":" + pageInfo.itemInfo.freight.condition);
        } else {
            freightView.setVisibility(View.GONE);
        }
        // One discount label is added per entry. An empty or null list hides the whole row.
        if (pageInfo.discountList != null && pageInfo.discountList.size() > 0) {
            discountFlow.setVisibility(View.VISIBLE);
            addDiscountViews(discountFlow, pageInfo.discountList);
        } else {
            discountFlow.setVisibility(View.GONE);
        }
        // addCartButton and innerLayout, set further down, both get ExpandPanelClickListener, so
        // both open the same panel logic.
        addCartButton.setOnClickListener(new ExpandPanelClickListener(this));
        cartButton.setOnClickListener(new ProductQueryClickListener(this));
        buyNowButton.setOnClickListener(new TabToggleClickListener(this));
        commentTab.setOnClickListener(new TabZeroClickListener(this));
        detailTab.setOnClickListener(new DetailTabFirstClickListener(this));
        propertyTab.setOnClickListener(new DetailTabSecondClickListener(this));
        // noticeHead must be non-null, because equals is called on it. The text is head followed
        // by tail, and only the tail is colored. For example, a 7-character head colors the text
        // from index 7 to the end.
        if (!pageInfo.itemInfo.noticeHead.equals("")) {
            noticeView.setVisibility(View.VISIBLE);
            String head = pageInfo.itemInfo.noticeHead;
            String tail = pageInfo.itemInfo.noticeTail;
            SpannableString spannableString = new SpannableString(head + tail);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ShopNoticeFontColor)), head.length(), spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            noticeView.setText(spannableString);
        } else {
            noticeView.setVisibility(View.GONE);
        }

        // 显示产品图片
        if (pageInfo.itemInfo.pictures != null) {
            GalleryAdapter3 galleryAdapter = new GalleryAdapter3(this, pageInfo.itemInfo.pictures);
            picGallery.setSpacing(-1);
            picGallery.setOnTouchListener(new GalleryTouchListener(this));
            picGallery.setOnItemClickListener(new DetailAlbumItemClickListener(this));
            picGallery.setAdapter(galleryAdapter);
            new Thread(new DetailAutoSlideRunnable(this)).start();
        }

        // 点赞
        if (pageInfo.itemInfo.isLiked)
            likeIcon.setImageResource(R.drawable.icon_like);
        else
            likeIcon.setImageResource(R.drawable.icon_unlike);

        // Fills the like counters only after likeIcon is set from isLiked. updateLikeView never
        // changes the icon itself.
        updateLikeView();

        likeLayout.setOnClickListener(new FavoriteClickListener(this));

        shareLayout.setOnClickListener(new ShareClickListener3(this));


        // Shows the price only when price exists and formats to non-empty text, and only then
        // seeds unitPrice from price.amount. Otherwise unitPrice keeps its previous value.
        if (pageInfo.itemInfo.price != null && !pageInfo.itemInfo.price.format().equals("")) {
            priceView.setVisibility(View.VISIBLE);
            priceView.setText(pageInfo.itemInfo.price.format());
            unitPrice = Double.parseDouble(pageInfo.itemInfo.price.amount);
        } else {
            priceView.setVisibility(View.GONE);
        }

        if (pageInfo.itemInfo.orgPrice != null && !pageInfo.itemInfo.orgPrice.format().equals("")) {
            orgPriceView.setVisibility(View.VISIBLE);
            orgPriceView.setText(pageInfo.itemInfo.orgPrice.format());
            // Paint.setFlags replaces the whole flag set, so the original price is drawn with only
            // the strike-through flag set.
            orgPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            orgPriceView.setVisibility(View.GONE);
        }


        innerLayout.setOnClickListener(new ExpandPanelClickListener(this));

        // The header is the first sku's category name, a colon, and the names joined with a single
        // backslash. For example, category Color with names Red and Blue gives "Color:Red\Blue".
        if (pageInfo.itemInfo.hasSku) {
            skuHeaderView.setVisibility(View.VISIBLE);
            skuHeaderView.setText(pageInfo.itemInfo.skus[0].skuCataName + ":");
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < pageInfo.itemInfo.skuNames.size(); i++) {
                if (i != 0) {
                    sb.append("\\");
                }
                sb.append(pageInfo.itemInfo.skuNames.get(i));
            }
            skuHeaderView.setText(skuHeaderView.getText().toString() + sb);
        } else {
            skuHeaderView.setVisibility(View.GONE);
        }

        if (pageInfo.itemInfo.hasSku) {
            skuLabelView.setText(pageInfo.itemInfo.skus[0].skuCataName + ":");
            // Both arrays are sized from the name lists before the add methods fill them by index.
            // A shorter array would throw while the buttons are being added.
            skuButtons = new MyBorderTextView[pageInfo.itemInfo.skuNames.size()];
            addSkuButtons(skuFlow, pageInfo.itemInfo.skuNames);
            if (pageInfo.itemInfo.hasSubSku) {
                subSkuLabelView.setText(pageInfo.itemInfo.skus[0].skuSubCataName + ":");
                subSkuButtons = new MyBorderTextView[pageInfo.itemInfo.subSkuNames.size()];
                addSubSkuButtons(subSkuFlow, pageInfo.itemInfo.subSkuNames);
            } else {
                subSkuLabelView.setVisibility(View.GONE);
                subSkuFlow.setVisibility(View.GONE);
            }
            // Runs after addSkuButtons, which sets selectedSku to 0 when there is at least one
            // name. That makes updateSkuPrice take its selected path and compute stock, price and
            // skuId for the first option.
            updateSkuPrice();
        } else {
            skuLabelView.setVisibility(View.GONE);
            skuFlow.setVisibility(View.GONE);
            subSkuLabelView.setVisibility(View.GONE);
            subSkuFlow.setVisibility(View.GONE);
            // With no SKUs, String.replace puts the storage count in place of every "#" in the
            // shopstorage text. For example, a storage of 12 turns each "#" into "12", and the
            // picker's maximum becomes 12.
            storageView.setText(activity.getString(R.string.shopstorage).replace("#", String.valueOf(pageInfo.itemInfo.storage)));
            quantityRange.setMax(pageInfo.itemInfo.storage);
        }

        // The favourite sentence is the totalof text, the count, and the peplelike text, with only
        // the count colored. The same sentence is built again by updateLikeView.
        if (pageInfo.itemInfo.likeCount > 0) {
            favLayout.setVisibility(View.VISIBLE);
            favGrid.setVisibility(View.VISIBLE);
            String peopleCount = getResources().getString(R.string.totalof);
            String countValue = "" + pageInfo.itemInfo.likeCount;
            String peopleLike = getResources().getString(R.string.peplelike);
            SpannableString spannableString = new SpannableString(peopleCount + countValue + peopleLike);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ShopBlueButtonColor_up)), peopleCount.length(),
                    peopleCount.length() + countValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            favCountView.setText(spannableString);
            favGrid.setNumColumns(6);
            // The grid has six columns, so the more-likes link appears only when likeCount exceeds
            // one row. For example, 7 shows it and 6 hides it.
            if (pageInfo.itemInfo.likeCount > 6) {
                moreFavLayout.setVisibility(View.VISIBLE);
            } else {
                moreFavLayout.setVisibility(View.GONE);
            }
            favAdapter = new AvatarAdapter(this, pageInfo.itemInfo.favList);
            favGrid.setAdapter(favAdapter);

        } else {
            favGrid.setVisibility(View.INVISIBLE);
            favLayout.setVisibility(View.GONE);
        }

        // 价格数量更新
        quantityRange.setOnChange(new PriceUpdateListener(this));

        // The list shows only with at least one comment, and the more link only when commentMore
        // is set. The moreFavLayout and reComment listeners are attached only when a comment
        // object exists at all.
        if (pageInfo.comment != null) {
            if (pageInfo.comment.commentList != null && pageInfo.comment.commentList.size() > 0) {
                commentList.setVisibility(View.VISIBLE);
                commentAdapter = new CommentAdapter2(this, pageInfo.comment.commentList);
                commentList.setAdapter(commentAdapter);
                if (pageInfo.comment != null && pageInfo.comment.commentMore != null) {
                    moreCommentView.setVisibility(View.VISIBLE);
                    moreCommentView.setOnClickListener(new DetailLinkClickListener(this));
                }
            } else {
                commentList.setVisibility(View.GONE);
            }
            moreFavLayout.setOnClickListener(new DetailLinkLoginClickListener(this));
            reCommentView.setOnClickListener(new CommentSubmitClickListener(this));
        }
        // text must be non-null, because equals is called on it. Zero pictures hide both image
        // views, exactly one hides only the more link, and two or more show both and make the link
        // open PicturesClickListener.
        if (pageInfo.itemDetails != null) {
            if (!pageInfo.itemDetails.text.equals("")) {
                goodDescView.setVisibility(View.VISIBLE);
                goodDescView.setText(Html.fromHtml(pageInfo.itemDetails.text));
            } else
                goodDescView.setVisibility(View.GONE);
            if (pageInfo.itemDetails.pictures.size() <= 0) {
                goodPicView.setVisibility(View.GONE);
                morePicView.setVisibility(View.GONE);
            } else if (pageInfo.itemDetails.pictures.size() == 1) {
                goodPicView.setVisibility(View.VISIBLE);
                morePicView.setVisibility(View.GONE);
                // The first picture is drawn at full screen width, and its height keeps the aspect
                // ratio with integer division. For example, a 1080-pixel screen and an 800×600
                // picture give 1080*600/800 = 810.
                LinearLayout.LayoutParams linearly = new LinearLayout.LayoutParams(activity.screenWidth, (activity.screenWidth * pageInfo.itemDetails.pictures.get(0).height) / pageInfo.itemDetails.pictures.get(0).width);
                goodPicView.setLayoutParams(linearly);
                activity.tracker.loadImage(activity, ZhuiApi.buildResizedImageUrl(activity, pageInfo.itemDetails.pictures.get(0).picUrl, activity.screenWidth, 0), goodPicView,
                        activity.iconBitmap, activity.screenWidth, 0, null, 0);
            } else {
                goodPicView.setVisibility(View.VISIBLE);
                morePicView.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams linearly = new LinearLayout.LayoutParams(activity.screenWidth, (activity.screenWidth * pageInfo.itemDetails.pictures.get(0).height) / pageInfo.itemDetails.pictures.get(0).width);
                goodPicView.setLayoutParams(linearly);
                activity.tracker.loadImage(activity, ZhuiApi.buildResizedImageUrl(activity, pageInfo.itemDetails.pictures.get(0).picUrl, activity.screenWidth, 0), goodPicView,
                        activity.iconBitmap, activity.screenWidth, 0, null, 0);
                morePicView.setOnClickListener(new PicturesClickListener(this));
            }
        }

        // Each property becomes a row with its name on the right before a colon and its value on
        // the left after three spaces, both one line with an end ellipsis. Every row except the
        // first gets a 2-pixel separator above it.
        if (pageInfo.properties != null && pageInfo.properties.size() > 0) {
            for (int i = 0; i < pageInfo.properties.size(); i++) {
                if (i != 0) {
                    View splitLine = new View(activity);
                    splitLine.setBackgroundColor(getResources().getColor(R.color.contentbg));
                    LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 2);
                    mLayoutParams.setMargins(5, 5, 5, 5);
                    splitLine.setLayoutParams(mLayoutParams);
                    paramLayout.addView(splitLine);
                }
                TextView nameView = new TextView(activity);
                nameView.setText(((NameValuePair) pageInfo.properties.get(i)).name + ":");
                nameView.setTextColor(getResources().getColor(R.color.listsummarycolor));
                nameView.setGravity(Gravity.RIGHT);
                nameView.setTextSize(14);
                nameView.setMaxLines(1);
                nameView.setEllipsize(TextUtils.TruncateAt.END);
                // Name and value are laid out with weights 3 and 1 inside a horizontal row that is
                // added to paramLayout.
                LinearLayout.LayoutParams mLayoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 3);

                TextView valueView = new TextView(activity);
                valueView.setText("   " + ((NameValuePair) pageInfo.properties.get(i)).value);
                valueView.setTextColor(getResources().getColor(R.color.listsummarycolor));
                valueView.setGravity(Gravity.LEFT);
                valueView.setTextSize(14);
                valueView.setMaxLines(1);
                valueView.setEllipsize(TextUtils.TruncateAt.END);
                LinearLayout.LayoutParams mLayoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                LinearLayout linearLayout = new LinearLayout(activity);
                LinearLayout.LayoutParams mLayoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayout.setLayoutParams(mLayoutParams3);
                linearLayout.addView(nameView, mLayoutParams1);
                linearLayout.addView(valueView, mLayoutParams2);
                paramLayout.addView(linearLayout, mLayoutParams3);
            }
        }

        // 显示推荐商品
        if (pageInfo.relatedItems != null && pageInfo.relatedItems.size() > 0) {
            recommendLayout1.setVisibility(View.GONE);
            recommendLayout2.setVisibility(View.GONE);
            recommendLayout3.setVisibility(View.GONE);
            ImageView goodIcon1 = (ImageView) recommendLayout1.findViewById(R.id.recommendGood);
            TextView goodPrice1 = (TextView) recommendLayout1.findViewById(R.id.recommendPrice);
            ImageView goodIcon2 = (ImageView) recommendLayout2.findViewById(R.id.recommendGood);
            TextView goodPrice2 = (TextView) recommendLayout2.findViewById(R.id.recommendPrice);
            ImageView goodIcon3 = (ImageView) recommendLayout3.findViewById(R.id.recommendGood);
            TextView goodPrice3 = (TextView) recommendLayout3.findViewById(R.id.recommendPrice);
            if (pageInfo.relatedItems.size() > 0) {
                // Each tile is a third of the screen wide and high, and the icon is 15 dip shorter
                // than the tile. For example, a 1080-pixel screen gives 360-pixel tiles and an
                // icon 360 minus dipToPx(15) high.
                goodIcon1.getLayoutParams().width = activity.screenWidth / 3;
                goodIcon1.getLayoutParams().height = activity.screenWidth / 3 - DensityUtil.dipToPx(activity, 15);
                goodPrice1.getLayoutParams().width = activity.screenWidth / 3;
                goodIcon1.setScaleType(ImageView.ScaleType.CENTER_CROP);
                recommendLayout1.getLayoutParams().width = activity.screenWidth / 3;
                recommendLayout1.getLayoutParams().height = activity.screenWidth / 3;

                // The price is the raw symbol plus amount, not format(), so it appears exactly as
                // the response sends it.
                goodPrice1.setText(pageInfo.relatedItems.get(0).price.symbol + pageInfo.relatedItems.get(0).price.amount);

                activity.tracker.loadImage(activity, ZhuiApi.buildResizedImageUrl(activity, pageInfo.relatedItems.get(0).picture, activity.screenWidth / 3, 0),
                        goodIcon1, activity.iconBitmap, activity.screenWidth / 3, 0, null, 0);
                recommendLayout1.setVisibility(View.VISIBLE);
                recommendLayout1.setOnClickListener(new ItemTagFirstClickListener(this));
            }
            if (pageInfo.relatedItems.size() >= 2) {
                goodIcon2.getLayoutParams().width = activity.screenWidth / 3;
                goodIcon2.getLayoutParams().height = activity.screenWidth / 3 - DensityUtil.dipToPx(activity, 15);
                goodPrice2.getLayoutParams().width = activity.screenWidth / 3;
                goodIcon2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                recommendLayout2.getLayoutParams().width = activity.screenWidth / 3;
                recommendLayout2.getLayoutParams().height = activity.screenWidth / 3;

                goodPrice2.setText(pageInfo.relatedItems.get(1).price.symbol + pageInfo.relatedItems.get(1).price.amount);

                activity.tracker.loadImage(activity, ZhuiApi.buildResizedImageUrl(activity, pageInfo.relatedItems.get(1).picture, activity.screenWidth / 3, 0),
                        goodIcon2, activity.iconBitmap, activity.screenWidth / 3, 0, null, 0);
                recommendLayout2.setVisibility(View.VISIBLE);
                recommendLayout2.setOnClickListener(new ItemTagSecondClickListener(this));
            }
            if (pageInfo.relatedItems.size() >= 3) {
                goodIcon3.getLayoutParams().width = activity.screenWidth / 3;
                goodIcon3.getLayoutParams().height = activity.screenWidth / 3 - DensityUtil.dipToPx(activity, 15);
                goodPrice3.getLayoutParams().width = activity.screenWidth / 3;
                goodIcon3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                recommendLayout3.getLayoutParams().width = activity.screenWidth / 3;
                recommendLayout3.getLayoutParams().height = activity.screenWidth / 3;

                goodPrice3.setText(pageInfo.relatedItems.get(2).price.symbol + pageInfo.relatedItems.get(2).price.amount);

                activity.tracker.loadImage(activity, ZhuiApi.buildResizedImageUrl(activity, pageInfo.relatedItems.get(2).picture, activity.screenWidth / 3, 0),
                        goodIcon3, activity.iconBitmap, activity.screenWidth / 3, 0, null, 0);
                recommendLayout3.setVisibility(View.VISIBLE);
                recommendLayout3.setOnClickListener(new ItemTagThirdClickListener(this));
            }
        } else {
            relateGoodLayout.setVisibility(View.GONE);
        }
        // A nonzero actionType shows outerLayout and the tab bar, hides the inner panels and
        // parameter container, and fills source and order price. price must be non-null in this
        // case.
        if (host.actionType != 0) {
            outerLayout.setVisibility(View.VISIBLE);
            innerLayout.setVisibility(View.GONE);
            innerLayout1.setVisibility(GONE);
            innerLayout3.setVisibility(GONE);
            paramContainer.setVisibility(GONE);
            tabLayout.setVisibility(View.VISIBLE);
            descLayout.setVisibility(GONE);
            paramLayout.setVisibility(GONE);
            sourceView.setText(pageInfo.itemInfo.source);
            orderPriceView.setText(pageInfo.itemInfo.price.symbol + pageInfo.itemInfo.price.amount);
        }
        // Shop details fill only when ownerShop is present, and ownerShop.comment must then be
        // non-null. Both the name and the enterShopLayout open ShopIdClickListener.
        if (pageInfo.ownerShop != null) {
            shopNameView.setText(pageInfo.ownerShop.nickName);
            shopNameView.setOnClickListener(new ShopIdClickListener(this));
            if (!pageInfo.ownerShop.comment.equals("")) {
                shopCommentView.setVisibility(View.VISIBLE);
                shopCommentView.setText(pageInfo.ownerShop.comment);
            } else {
                shopCommentView.setVisibility(View.GONE);
            }

            // The avatar is requested and shown at 64 dip, converted to pixels for both width and
            // height.
            int dipSize = 64;
            dipSize = DensityUtil.dipToPx(activity, dipSize);
            activity.tracker.loadImage(activity, ZhuiApi.buildResizedImageUrl(activity, pageInfo.ownerShop.avatar, dipSize, dipSize),
                    shopPicView, activity.iconBitmap, dipSize, dipSize, null, 0);
            // joinInSale shows the join-sale block with orgNickName as the source, and wires
            // message2Layout and the source label. Otherwise msgLayout shows with its own notice
            // listener.
            if (pageInfo.ownerShop.joinInSale) {
                joinSaleLayout.setVisibility(View.VISIBLE);
                msgLayout.setVisibility(View.GONE);
                fromView.setText(pageInfo.ownerShop.orgNickName);
                message2Layout.setOnClickListener(new ShopNoticeClickListener(this));
                fromView.setOnClickListener(new HpUidClickListener(this));
            } else {
                joinSaleLayout.setVisibility(View.GONE);
                msgLayout.setVisibility(View.VISIBLE);
                msgLayout.setOnClickListener(new ShopNoticeClickListener2(this));
            }
            enterShopLayout.setOnClickListener(new ShopIdClickListener(this));
        }

        // 更新页面标题
        activity.setTitleAndAdapter(pageInfo.title, null);
    }

    // 更新赞数量
    private void updateLikeView() {
        // Counts under 10 show the like label instead of a number, counts from 10 to 999 show the
        // number, and larger counts show "999+". For example, 5 shows the label, 42 shows "42" and
        // 1500 shows "999+".
        if (pageInfo.itemInfo.likeCount >= 10) {
            if (pageInfo.itemInfo.likeCount > 999)
                likeCountView.setText("999+");
            else
                likeCountView.setText("" + pageInfo.itemInfo.likeCount);
        } else {
            likeCountView.setText(R.string.like);
        }
        // The full sentence always shows the exact count, even when the short label above is
        // capped at "999+".
        String peopleCount = getResources().getString(R.string.totalof);
        String countValue = "" + pageInfo.itemInfo.likeCount;
        String peopleLike = getResources().getString(R.string.peplelike);
        SpannableString spannableString = new SpannableString(peopleCount + countValue + peopleLike);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ShopBlueButtonColor_up)), peopleCount.length(),
                peopleCount.length() + countValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        favCountView.setText(spannableString);
    }


    /**
     * 根据选中的SKU更新库存、价格和skuId
     */
    private void updateSkuPrice() {
        // 更新商品价格
        if (selectedSku != -1) {
            // When there are sub-SKUs, availability is refreshed for the chosen first-level SKU,
            // and the first enabled sub-option becomes the selection and receives a performClick.
            // If none is enabled, selectedSubSku keeps whatever value it had, possibly -1.
            if (pageInfo.itemInfo.hasSubSku) {
                updateSubSkuEnabled();
                for (int i = 0; i < subSkuButtons.length; i++) {
                    if (subSkuButtons[i].isEnabled() == true) {
                        selectedSubSku = i;
                        subSkuButtons[i].performClick();
                        break;
                    }
                }
                // The sub-option buttons are rebuilt so the new selection appears checked, and
                // availability is then applied again because the rebuilt buttons did not receive
                // the earlier enabled states.
                addSubSkuButtons(subSkuFlow, pageInfo.itemInfo.subSkuNames);
                updateSubSkuEnabled();
            }
            // Stock, price and skuId change only once a full combination is known: a sub-option is
            // chosen, or the item has no sub-SKUs.
            if (selectedSubSku != -1 || pageInfo.itemInfo.hasSubSku == false) {
                // skus is flat with one row per first-level option and one column per sub-option,
                // so the index is selectedSku times the sub count plus selectedSubSku. For
                // example, 3 sub-options with selections 1 and 2 give index 5. With no sub-SKUs
                // the index is just selectedSku.
                int storage = pageInfo.itemInfo.skus[selectedSku * (pageInfo.itemInfo.hasSubSku ? pageInfo.itemInfo.subSkuNames.size() : 1) + (pageInfo.itemInfo.hasSubSku ? selectedSubSku : 0)].storeCount;
                storageView.setText(activity.getString(R.string.shopstorage).replace("#", String.valueOf(storage)));
                quantityRange.setMax(storage);
                unitPrice = Double.parseDouble(pageInfo.itemInfo.skus[selectedSku * (pageInfo.itemInfo.hasSubSku ? pageInfo.itemInfo.subSkuNames.size() : 1) + (pageInfo.itemInfo.hasSubSku ? selectedSubSku : 0)].skuPrice);
                // Shows the total for the current quantity to two decimals after the item's price
                // symbol. For example, a unit price of 12.5 and a quantity of 3 show 37.50.
                priceView.setText(pageInfo.itemInfo.price.symbol + String.format("%.2f", unitPrice * quantityRange.getValue()));
                skuId = pageInfo.itemInfo.skus[selectedSku * (pageInfo.itemInfo.hasSubSku ? pageInfo.itemInfo.subSkuNames.size() : 1) + (pageInfo.itemInfo.hasSubSku ? selectedSubSku : 0)].skuId;
            }
        } else {
            // With no first-level SKU chosen, the picker is capped at 99999, the base price is
            // used, and skuId is set to -1.
            quantityRange.setMax(99999);
            unitPrice = Double.parseDouble(pageInfo.itemInfo.price.amount);
            priceView.setText(pageInfo.itemInfo.price.symbol + String.format("%.2f", unitPrice * quantityRange.getValue()));
            skuId = -1;
        }
    }

    /**
     * 更新子类选项的可用性
     */
    private void updateSubSkuEnabled() {
        // For the chosen first-level SKU, a sub-option is disabled when its cell in the flat skus
        // array is null and enabled otherwise. This needs selectedSku not to be -1 and
        // subSkuButtons to be as long as subSkuNames. For example, with 3 sub-options and
        // selectedSku 2, cells 6 to 8 are checked.
        for (int i = 0; i < pageInfo.itemInfo.subSkuNames.size(); i++) {
            if (pageInfo.itemInfo.skus[selectedSku * pageInfo.itemInfo.subSkuNames.size() + i] == null) {
                subSkuButtons[i].setEnabled(false);
            } else {
                subSkuButtons[i].setEnabled(true);
            }
        }
    }

    // SKU部分
    private FlowLayout skuFlow, subSkuFlow, discountFlow;            // SKU选择项布局
    /**
     * Arrays allocated in setUI with one slot per name. A slot's index equals the option's
     * position in skuNames or subSkuNames.
     */
    private MyBorderTextView skuButtons[], subSkuButtons[];        // SKU选择按钮集合
    private MyRange quantityRange;                                // 数量选择控件

    private ImageView cartButton;
    private TextView addCartButton;
    private TextView buyNowButton, outerBuyNowButton;
    private MyGallery picGallery;
    private MyListView commentList;
    private TextView fromView;

    /**
     * 添加一级SKU类型对应的按钮
     */
    private void addSkuButtons(FlowLayout layout, List<String> skuNames) {
        // Uses 5-dip spacing between buttons. This method does not clear the layout, so a second
        // call adds a second set of buttons.
        layout.setPAD_H(DensityUtil.dipToPx(activity, 5));
        layout.setPAD_V(DensityUtil.dipToPx(activity, 5));
        for (int i = 0; i < skuNames.size(); i++) {
            MyBorderTextView button = new MyBorderTextView(activity);
            button.setText(skuNames.get(i));
            button.setGravity(Gravity.CENTER_HORIZONTAL);            // 水平居中
            button.setPadding(30, 10, 30, 10);
            // The first option starts checked and sets selectedSku to 0, so an item with SKUs
            // always begins with its first option chosen.
            if (i == 0) {
                button.setChecked(true);
                selectedSku = i;
                button.invalidate();
            }
            // 给按钮添加事件
            button.setOnClickListener(new FirstSpecClickListener(this));
            layout.addView(button);
            skuButtons[i] = button;
        }
    }

    /**
     * 添加二级SKU类型对应的按钮
     */
    private void addSubSkuButtons(FlowLayout layout, List<String> skuNames) {
        // Clears the old buttons first, so updateSkuPrice can rebuild this row without duplicates.
        // The subSkuButtons slots are overwritten with the new buttons.
        layout.removeAllViews();
        layout.setPAD_H(DensityUtil.dipToPx(activity, 5));
        layout.setPAD_V(DensityUtil.dipToPx(activity, 5));
        for (int i = 0; i < skuNames.size(); i++) {
            MyBorderTextView button = new MyBorderTextView(activity);
            button.setText(skuNames.get(i));
            button.setTextColor(Color.BLUE);
            button.setGravity(Gravity.CENTER_HORIZONTAL);            // 水平居中
            button.setPadding(30, 10, 30, 10);
            // Only the button at selectedSubSku is checked, and with selectedSubSku at -1 none
            // are.
            if (selectedSubSku != -1 && i == selectedSubSku) {
                button.setChecked(true);
                button.invalidate();
            }
            // 给按钮添加事件
            button.setOnClickListener(new SecondSpecClickListener(this));
            layout.addView(button);
            subSkuButtons[i] = button;
        }
    }

    /**
     * Adds one styled label per discount entry using its discountName, with 5-dip spacing in the
     * flow layout. This method does not clear the layout.
     */
    private void addDiscountViews(FlowLayout layout, List<DiscountItem> discountTxt) {
        layout.setPAD_H(DensityUtil.dipToPx(activity, 5));
        layout.setPAD_V(DensityUtil.dipToPx(activity, 5));
        for (int i = 0; i < discountTxt.size(); i++) {
            String txt = discountTxt.get(i).discountName;
            TextView tv = new TextView(activity);
            tv.setText(txt);
            tv.setTextColor(activity.getResources().getColor(R.color.ShopDiscountTxtColor));
            tv.setBackgroundResource(R.drawable.bg_button_discount);
            tv.setGravity(8);
            tv.setPadding(10, 5, 10, 5);
            layout.addView(tv);
        }
    }

    /**
     * Records the tab and, for 0, 1 or 2, shows that tab's underline, panel and highlighted title
     * while dimming the other two titles. Any other value only updates currentTab.
     */
    public void setTab(int currentItem) {
        currentTab = currentItem;
        // Each case shows errorLayout with its own message in place of the panel when that panel's
        // data is missing or empty, and hides errorLayout otherwise.
        switch (currentTab) {
            case 0:
                commentSelectLine.setVisibility(View.VISIBLE);
                detailSelectLine.setVisibility(View.GONE);
                propertySelectLine.setVisibility(View.GONE);
                commentLayout.setVisibility(VISIBLE);
                descLayout.setVisibility(GONE);
                paramLayout.setVisibility(GONE);
                // The comment input row shows only on the comment tab. The other two cases hide
                // it.
                commentInputLayout.setVisibility(VISIBLE);
                // A null comment object, a null list or an empty list all count as no comments and
                // show the shoperror5 message.
                if (pageInfo.comment == null || pageInfo.comment.commentList == null || pageInfo.comment.commentList.size() == 0) {
                    commentLayout.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    errorLayout.setGravity(Gravity.CENTER);
                    errorText.setText(R.string.shoperror5);
                } else {
                    commentLayout.setVisibility(View.VISIBLE);
                    errorLayout.setVisibility(View.GONE);
                }
                commentTabText.setTextColor(activity.getResources().getColor(R.color.TabBGColor));
                detailTabText.setTextColor(activity.getResources().getColor(R.color.listsummarycolor));
                propertyTabText.setTextColor(activity.getResources().getColor(R.color.listsummarycolor));
                break;
            case 1:
                commentSelectLine.setVisibility(View.GONE);
                detailSelectLine.setVisibility(View.VISIBLE);
                propertySelectLine.setVisibility(View.GONE);
                commentLayout.setVisibility(GONE);
                paramLayout.setVisibility(GONE);
                commentInputLayout.setVisibility(GONE);
                // Details count as empty only when the text is empty and pictures are null or
                // empty. A missing itemDetails object counts as empty as well and shows
                // shoperror1.
                if (pageInfo.itemDetails == null || (pageInfo.itemDetails.text.equals("") && (pageInfo.itemDetails.pictures == null || pageInfo.itemDetails.pictures.size() <= 0))) {
                    errorLayout.setVisibility(View.VISIBLE);
                    errorLayout.setGravity(Gravity.CENTER);
                    descLayout.setVisibility(GONE);
                    errorText.setText(R.string.shoperror1);
                } else {
                    errorLayout.setVisibility(View.GONE);
                    descLayout.setVisibility(VISIBLE);
                }
                commentTabText.setTextColor(activity.getResources().getColor(R.color.listsummarycolor));
                detailTabText.setTextColor(activity.getResources().getColor(R.color.TabBGColor));
                propertyTabText.setTextColor(activity.getResources().getColor(R.color.listsummarycolor));
                break;
            case 2:
                commentSelectLine.setVisibility(View.GONE);
                detailSelectLine.setVisibility(View.GONE);
                propertySelectLine.setVisibility(View.VISIBLE);
                commentLayout.setVisibility(GONE);
                descLayout.setVisibility(GONE);
                paramLayout.setVisibility(VISIBLE);
                commentInputLayout.setVisibility(GONE);
                // No properties shows the shoperror2 message and hides paramLayout again, undoing
                // the VISIBLE set a few lines earlier.
                if (pageInfo.properties == null || pageInfo.properties.size() <= 0) {
                    errorLayout.setVisibility(View.VISIBLE);
                    errorLayout.setGravity(Gravity.CENTER);
                    paramLayout.setVisibility(GONE);
                    errorText.setText(R.string.shoperror2);
                } else {
                    errorLayout.setVisibility(View.GONE);
                    paramLayout.setVisibility(VISIBLE);
                }
                commentTabText.setTextColor(activity.getResources().getColor(R.color.listsummarycolor));
                detailTabText.setTextColor(activity.getResources().getColor(R.color.listsummarycolor));
                propertyTabText.setTextColor(activity.getResources().getColor(R.color.TabBGColor));
                break;
        }

    }

}
