/*
 * Builds a user's home screen inside a LinearLayout: the constructor inflates the user_info
 * layout, and bind must then run before anything else, since it looks up every child view, fills
 * the nickname, avatar, feature rows and order-status buttons, and renders the timeline entry.
 * renderDynamic inflates one of five card layouts chosen by the entry's type and replaces the card
 * shown before. Order counts are fetched by a runnable started on a new thread. The static methods
 * take the view as an argument and read or write its private fields for code outside the class.
 */
package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.LayoutImageView;
import com.mivaro.tejia.client2668033.component.MyScrollViewTo;
import com.mivaro.tejia.client2668033.component.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.DynamicEntry;
import unnamed.FeatureItem;
import unnamed.ImageInfo;
import unnamed.MyHomeInfo;
import unnamed.OrderCountFetchRunnable;
import unnamed.ShareInfoClickListener;
import unnamed.ShopAvatarLoader;
import unnamed.ShopCardClickListener;
import unnamed.ShopFloorItemOneClickListener;
import unnamed.ShopFloorItemThreeClickListener;
import unnamed.ShopFloorItemTwoClickListener;
import unnamed.ShopFloorMoreClickListener;
import unnamed.ShopFloorSideItemOneClickListener;
import unnamed.ShopFollowClickListener;
import unnamed.ShopInfoClickListener;
import unnamed.ShopLogoClickListener;
import unnamed.ShopTagClickListener;
import unnamed.TimelineInfo;
import unnamed.UserAvatarLoadRunnable;
import unnamed.UserInfoActionClickListener;
import unnamed.UserInfoActivityResultListener;
import unnamed.UserInfoDragTouchListener;
import unnamed.UserInfoRefreshClickListener;
import unnamed.ZhuiApi;
import unnamed.DismissDialogClickListener2;
import unnamed.OptionListClickListener;
import unnamed.FilterType3ClickListener;
import unnamed.FilterType4ClickListener;
import unnamed.FilterType5ClickListener;
import unnamed.FilterType6ClickListener;
import unnamed.FilterType8ClickListener;

public class WeShopUserInfoView extends LinearLayout
{
    /**
     * Set in bind and used by renderDynamic for inflating, resources, screen width and the image
     * tracker, so renderDynamic must not run before bind.
     */
    private BaseActivity activity;
    private RoundImageView avatar;
    private TextView    commentCount;
    private TextView    deliverNumber;
    private LinearLayout featuresLayout;
    private ImageView   coverImage;
    private LinearLayout     friendDynamic;
    private LinearLayout     friendDynamicInfo;
    private RelativeLayout       friendDynamicMore;

    /**
     * Created in the field initializer, so it is tied to the Looper of the thread that constructs
     * the view, and runnables posted to it (the avatar loaders) run on that thread.
     */
    private Handler           handler       = new Handler();
    /**
     * Assigned lazily from the activity in bind and again in each renderDynamic call, so it is
     * null until one of those has run.
     */
    private LayoutInflater    inflater      = null;
    /**
     * Pixel side length shared by every product thumbnail in the timeline cards, computed once in
     * bind before renderDynamic reads it.
     */
    private int itemWidth;
    
    
    private ProgressBar progressBar;
    private TextView    receiveCount;
    private ArrayList<FeatureItem> features;
    private TextView    payNumber;

    private TextView    refundCount;
    /**
     * Only written and read through the static setScrollOffset and getScrollOffset; nothing in
     * this class uses the value itself.
     */
    private int scrollOffset = 0;

   
    private MyScrollViewTo scrollView;
  

    /**
     * Kept only for getUserId.
     */
    private String        userId;
 
    private MyHomeInfo userInfo;

    /**
     * Starts as the user's timeline from bind and can be replaced through setDynamicInfo; bind
     * renders it only when both it and its line entry are non-null.
     */
    private TimelineInfo dynamicInfo;
 
    private TextView    nickName;

    /**
     * Only the layout is inflated here; every view field stays null until bind looks it up, so the
     * static getters return null before bind.
     */
    public WeShopUserInfoView(Context context) {
        super(context);
        // The three-argument inflate attaches the user_info children directly under this
        // LinearLayout, which is why bind can find them with this view's findViewById.
        inflate(context, R.layout.user_info, this);
    }

    /**
     * user must be non-null because its timeline and features are read at once; string is stored
     * as the user id. The order matters: views are looked up and itemWidth is computed before
     * renderDynamic, which needs both.
     */
    public final void bind(BaseActivity activity, MyHomeInfo user, String string) {
        this.userId = string;
        this.activity = activity;

        userInfo = user;
        dynamicInfo = userInfo.timeline;
        features = userInfo.features;
        
      

        // three product thumbnails share the screen width minus 90dp of padding
        itemWidth = ((activity.screenWidth - DensityUtil.dipToPx(activity, 90.0F)) / 3);

        featuresLayout = (LinearLayout)findViewById(R.id.Features_layout);
        progressBar = ((ProgressBar)findViewById(R.id.ProgressBar));
        scrollView = ((MyScrollViewTo)findViewById(R.id.scrollview));
        payNumber = ((TextView)findViewById(R.id.PayNumber));
        deliverNumber = ((TextView)findViewById(R.id.DeliverNumber));
        receiveCount = ((TextView)findViewById(R.id.ReceiveCount));
        commentCount = ((TextView)findViewById(R.id.CommentCount));
        refundCount = ((TextView)findViewById(R.id.RefundCount));
  
        coverImage = ((ImageView)findViewById(R.id.imageview));
        nickName = ((TextView)findViewById(R.id.nickName));
        avatar = ((RoundImageView)findViewById(R.id.avatar));

        friendDynamic = ((LinearLayout)findViewById(R.id.friend_dynamic));
        friendDynamicMore = ((RelativeLayout)findViewById(R.id.friend_dynamic_more));
        friendDynamicInfo = ((LinearLayout)findViewById(R.id.friend_dynamic_info));


        // Flag set on the custom scroll view before the touch listener is attached further down.
        scrollView.hasPosY = true;
      
        // The whole timeline block is hidden when there is no entry, so renderDynamic runs only
        // with a non-null line and its type.
        if (this.dynamicInfo != null && this.dynamicInfo.line != null) {
            friendDynamic.setVisibility(View.VISIBLE);
            renderDynamic(this.dynamicInfo.line, this.dynamicInfo.line.type);
          } else {
              friendDynamic.setVisibility(View.GONE);
          }
          
           // An empty or null nickname leaves whatever text the layout defines.
           if (userInfo.myNickName != null && !userInfo.myNickName.equals("")) {
            nickName.setText(userInfo.myNickName);
        }
       

        if (userInfo.myAvatar != null && !userInfo.myAvatar.equals("")) {
           
                // The avatar load is posted to the handler rather than run inline, so it runs
                // later on the handler's thread, after bind returns.
                handler.post(new UserAvatarLoadRunnable(this));
        }

        // Starts the order-count fetch on a background thread; bind continues without waiting for
        // it.
        loadData();

        findViewById(R.id.scrollview).setOnTouchListener(new UserInfoDragTouchListener(this));

        // Feature rows are built only when the list has entries; with a null or empty list the
        // layout keeps its existing children.
        if (this.features != null && this.features.size() > 0)
        {
         
        	ArrayList<FeatureItem> mFeatures = this.features;
            LinearLayout local_featuresLayout = this.featuresLayout;
            
            inflater = LayoutInflater.from(activity);
            
            // Clears earlier rows so a second bind does not append a duplicate set.
            local_featuresLayout.removeAllViewsInLayout();

            
            int mSize = mFeatures.size();
            for (int k = 0; k < mSize; k++)
            {
                // Each row's listener receives its own action type, read here per item, so a tap
                // reports that row's action.
                int actionType = mFeatures.get(k).actionItem.actionType;
                // Inflated with a null root, so the item's own XML layout params are not applied;
                // the wrapping LinearLayout below supplies full width, wrapped height and a 5-unit
                // top margin instead.
                View itemView = inflater.inflate(R.layout.user_info_item, null);
                TextView nameView = (TextView)itemView.findViewById(R.id.name_tv);
                nameView.setText(mFeatures.get(k).actionItem.title);
                
                itemView.setOnClickListener(new UserInfoActionClickListener(this,  actionType));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, DensityUtil.dipToPx(activity, 5.0F), 0, 0);
                LinearLayout mLayout = new LinearLayout(activity);
                mLayout.setLayoutParams(params);
                mLayout.addView(itemView);
                local_featuresLayout.addView(mLayout);
            }
        }
      	
        // Each order-status button gets its own listener class; the listeners only receive this
        // view, so any filter they apply comes from the class chosen here.
        friendDynamicMore.setOnClickListener(new UserInfoRefreshClickListener(this));
        this.findViewById(R.id.setting).setOnClickListener(
            new OptionListClickListener(this));
        this.findViewById(R.id.wait_pay).setOnClickListener(
            new FilterType3ClickListener(this));
        
        this.findViewById(R.id.wait_receipt).setOnClickListener(
            new FilterType5ClickListener(this));
        this.findViewById(R.id.wait_shipments).setOnClickListener(
            new FilterType4ClickListener(this));
        this.findViewById(R.id.refund).setOnClickListener(
            new FilterType8ClickListener(this));
        this.findViewById(R.id.wait_comment).setOnClickListener(
            new FilterType6ClickListener(this));
        
        // The result listener and title are set on the activity last, after all views are filled.
        activity.setActivityResultListener(new UserInfoActivityResultListener(this));
        activity.setTitleAndAdapter(user.title, null);
    }

    /**
     * Each call starts a new thread, so calling refresh repeatedly starts more fetches without
     * waiting for earlier ones to finish.
     */
    private void loadData() {
        new Thread(new OrderCountFetchRunnable(this)).start();
    }

   

    /**
     * Replaces the single card in friendDynamicInfo with one built for data. Only types 1 through
     * 5 inflate a layout; the shared code after the switch dereferences item, so each of those
     * layouts must contain item_type_tv, line_view, avatar, name and date.
     */
    public final void renderDynamic(DynamicEntry data, int type) {
        inflater = LayoutInflater.from(activity);

        // Removing the old card first keeps at most one card in the container across repeated
        // calls.
        friendDynamicInfo.removeAllViewsInLayout();
        View item = null;
   


        switch (type) {
        case 1:
 
                    item = inflater.inflate(R.layout.new_product_dynamic_item,null);
                    
                    TextView info = (TextView)item.findViewById(R.id.type_info);
                    // String.replace swaps every occurrence of the letter n in the resource text
                    // for the count, so the resource must use n only where the number belongs; for
                    // example, a count of 4 fills each n with 4.
                    info.setText(activity.getResources().getString(R.string.dynamic_new).replace("n", data.product.itemCount + ""));
                    
                    ImageView new_product_one = (ImageView)item.findViewById(R.id.image_one);
                    ImageView new_product_two = (ImageView)item.findViewById(R.id.image_two);
                    ImageView new_product_three = (ImageView)item.findViewById(R.id.image_three);
                    LinearLayout new_product_more = (LinearLayout)item.findViewById(R.id.enterShopLayout);
                    
                    // With a null or empty item list none of the three thumbnails is touched, so
                    // they keep the layout's defaults.
                    if(data.product.items != null && data.product.items.size() > 0){
                            
                            // The first thumbnail has no else branch: when its first item has no
                            // image URLs it is neither hidden nor given a listener.
                            if(data.product.items.get(0).imageUrls.size() > 0){
                                // The cast assumes the thumbnail's parent in the inflated layout
                                // is a LinearLayout; the params are resized to itemWidth square
                                // before the image is requested at that same size.
                                LinearLayout.LayoutParams linearParams = (LayoutParams) new_product_one.getLayoutParams();
                                linearParams.height = itemWidth;
                                linearParams.width = itemWidth;
                                new_product_one.setLayoutParams(linearParams);
                                this.activity.tracker.loadImage(activity,
                                        ZhuiApi.buildImageUrl(activity, data.product.items.get(0).imageUrls.get(0),itemWidth),
                                        new_product_one, itemWidth, itemWidth, null, 0);
                                new_product_one.setOnClickListener(new ShopFloorItemOneClickListener(this, data));
                            }
                            
                            
                            // The second and third thumbnails are shown only when that item exists
                            // and has at least one URL, otherwise hidden; only the first URL of
                            // each item is used.
                            if(data.product.items.size() > 1 && data.product.items.get(1).imageUrls.size() > 0){
                                new_product_two.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams linearParams = (LayoutParams) new_product_two.getLayoutParams();
                                linearParams.height = itemWidth;
                                linearParams.width = itemWidth;
                                new_product_two.setLayoutParams(linearParams);
                                this.activity.tracker.loadImage(activity,
                                        ZhuiApi.buildImageUrl(activity, data.product.items.get(1).imageUrls.get(0),itemWidth),
                                        new_product_two, itemWidth, itemWidth, null, 0);
                                new_product_two.setOnClickListener(new ShopFloorItemTwoClickListener(this, data));
                            }else{
                                new_product_two.setVisibility(View.GONE);
                            }
                            
                            if(data.product.items.size() > 2 && data.product.items.get(2).imageUrls.size() > 0){
                                new_product_three.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams linearParams = (LayoutParams) new_product_three.getLayoutParams();
                                linearParams.height = itemWidth;
                                linearParams.width = itemWidth;
                                new_product_three.setLayoutParams(linearParams);
                                this.activity.tracker.loadImage(activity,
                                        ZhuiApi.buildImageUrl(activity, data.product.items.get(2).imageUrls.get(0),itemWidth),
                                        new_product_three, itemWidth, itemWidth, null, 0);
                                new_product_three.setOnClickListener(new ShopFloorItemThreeClickListener(this, data));
                            }else{
                                new_product_three.setVisibility(View.GONE);
                            }
                        
                          }
                    
                    // Without a shop the enter-shop row is hidden; otherwise it gets a listener
                    // and its visibility is left as inflated.
                    if(data.product.shop == null){
                        new_product_more.setVisibility(View.GONE);
                    }else{
                        new_product_more.setOnClickListener(new ShopFloorMoreClickListener(this, data));
                    }
                
                   break;
                
            case 2:
                    item = inflater.inflate(R.layout.like_dynamic_item,null);
                    
                    TextView like_info = (TextView)item.findViewById(R.id.type_info);
                    like_info.setText(activity.getResources().getString(R.string.dynamic_like).replace("n", data.like.itemCount + ""));
                    
                    ImageView like_product_one = (ImageView)item.findViewById(R.id.image_one);
                    ImageView like_product_two = (ImageView)item.findViewById(R.id.image_two);
                    ImageView like_product_three = (ImageView)item.findViewById(R.id.image_three);
                    
                    TextView like_product_one_num = (TextView)item.findViewById(R.id.like_num_one);
                    TextView like_product_two_num = (TextView)item.findViewById(R.id.like_num_two);
                    TextView like_product_three_num = (TextView)item.findViewById(R.id.like_num_three);
                    
                    ImageView like_product_two_iv = (ImageView)item.findViewById(R.id.like_num_two_iv);
                    ImageView like_product_three_iv = (ImageView)item.findViewById(R.id.like_num_three_iv);
                    
                    // Same three-slot pattern as the new-product card, except each slot also shows
                    // the like count followed by the like-number suffix, and slots two and three
                    // hide their count text and icon along with the image.
                    if(data.like.items != null && data.like.items.size() > 0){
                        // Unlike case 1, this checks imageUrls for null, so a null URL list only
                        // skips the slot.
                        if(data.like.items.size() > 0 && data.like.items.get(0).imageUrls != null && !data.like.items.get(0).imageUrls.isEmpty()){
                            LinearLayout.LayoutParams linearParams = (LayoutParams) like_product_one.getLayoutParams();
                            linearParams.height = itemWidth;
                            linearParams.width = itemWidth;
                            like_product_one.setLayoutParams(linearParams);
                            this.activity.tracker.loadImage(activity,
                                    ZhuiApi.buildImageUrl(activity, data.like.items.get(0).imageUrls.get(0),itemWidth),
                                    like_product_one, itemWidth, itemWidth, null, 0);
                            // likeCount is joined with the resource suffix by string
                            // concatenation, so a count of 12 becomes "12" followed by that suffix
                            // text.
                            like_product_one_num.setText(data.like.items.get(0).likeCount + activity.getResources().getString(R.string.dynamic_like_num));
                            like_product_one.setOnClickListener(new ShopInfoClickListener(this, data));
                        }
                        
                        if(data.like.items.size() >= 2 && data.like.items.get(1).imageUrls != null && !data.like.items.get(1).imageUrls.isEmpty()){
                                like_product_two_num.setVisibility(View.VISIBLE);
                                like_product_two.setVisibility(View.VISIBLE);
                                like_product_two_iv.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams linearParams = (LayoutParams) like_product_two.getLayoutParams();
                                linearParams.height = itemWidth;
                                linearParams.width = itemWidth;
                                like_product_two.setLayoutParams(linearParams);
                                this.activity.tracker.loadImage(activity,
                                        ZhuiApi.buildImageUrl(activity, data.like.items.get(1).imageUrls.get(0),itemWidth),
                                        like_product_two, itemWidth, itemWidth, null, 0);
                                like_product_two_num.setText(data.like.items.get(1).likeCount + activity.getResources().getString(R.string.dynamic_like_num));
                                like_product_two.setOnClickListener(new ShopLogoClickListener(this, data));
                            }else{
                                like_product_two_num.setVisibility(View.GONE);
                                like_product_two.setVisibility(View.GONE);
                                like_product_two_iv.setVisibility(View.GONE);
                            }
                        
                        if(data.like.items.size() >= 3 && data.like.items.get(2).imageUrls != null && !data.like.items.get(2).imageUrls.isEmpty()){
                                like_product_three_num.setVisibility(View.VISIBLE);
                                like_product_three.setVisibility(View.VISIBLE);
                                like_product_three_iv.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams linearParams = (LayoutParams) like_product_three.getLayoutParams();
                                linearParams.height = itemWidth;
                                linearParams.width = itemWidth;
                                like_product_three.setLayoutParams(linearParams);
                                this.activity.tracker.loadImage(activity,
                                        ZhuiApi.buildImageUrl(activity, data.like.items.get(2).imageUrls.get(0),itemWidth),
                                        like_product_three, itemWidth, itemWidth, null, 0);
                                like_product_three_num.setText(data.like.items.get(2).likeCount + activity.getResources().getString(R.string.dynamic_like_num));
                                like_product_three.setOnClickListener(new ShopTagClickListener(this, data));
                            }else{
                                like_product_three_num.setVisibility(View.GONE);
                                like_product_three.setVisibility(View.GONE);
                                like_product_three_iv.setVisibility(View.GONE);
                            }
                    }
                   
                   
                    
                   break;
                
            case 3:
                    item = inflater.inflate(R.layout.comment_dynamic_item,null);
                    TextView comment_info = (TextView)item.findViewById(R.id.type_info);
                    comment_info.setText(activity.getResources().getString(R.string.dynamic_comment));
                    
                    ImageView comment_image = (ImageView)item.findViewById(R.id.image);
                    LinearLayout comment_info_layout = (LinearLayout)item.findViewById(R.id.layout_info);
                    TextView comment_msg = (TextView)item.findViewById(R.id.comment_msg);
                    
                    // Only the first comment image is loaded, sized from the info layout's current
                    // width and height.
                    if(data.comment.images != null && !data.comment.images.isEmpty()){
                        this.activity.tracker.loadImage(activity,
                                ZhuiApi.buildImageUrl(activity, data.comment.images.get(0),comment_info_layout.getWidth()),
                                comment_image, comment_info_layout.getWidth(), comment_info_layout.getHeight(), null, 0);
                    }
                    // A null or empty comment leaves the layout's default text.
                    if(data.comment.comment != null && !data.comment.comment.equals("")){
                        comment_msg.setText(data.comment.comment);
                    }
                    
                    // The image listener is attached even when no image was loaded.
                    comment_image.setOnClickListener(new ShopCardClickListener(this, data));
                    
                    break;
            case 4:
                    item = inflater.inflate(R.layout.bask_order_form_dynamic_item,null);
                   TextView order_type = (TextView)item.findViewById(R.id.type_info);
                   if(data.order.comment != null && !data.order.comment.equals("")){
                       order_type.setText(data.order.comment);
                   }
                   ImageView isBuyer = (ImageView)item.findViewById(R.id.isBuyer);
                   // The buyer badge is shown or hidden purely from the order's isBuyer flag.
                   if(data.order.isBuyer){
                       isBuyer.setVisibility(View.VISIBLE);
                   }else{
                       isBuyer.setVisibility(View.GONE);
                   }
                   View enterDetailLayout = item.findViewById(R.id.enter_detali_layout);
                   enterDetailLayout.setOnClickListener(new ShopFollowClickListener(this, data));
                   
                   final LayoutImageView layoutImageView = (LayoutImageView)item.findViewById(R.id.image_view);
                   
                   // A null image list hides the image grid; a non-null but empty list still shows
                   // it and passes an empty list.
                   if(data.order.images != null){
                       layoutImageView.setVisibility(View.VISIBLE);
                       
                       // Each URL becomes an ImageInfo with only picUrl set, keeping the list
                       // order for setImageResource.
                       List<ImageInfo> imageInfoList = new ArrayList<ImageInfo>();
                       for(int i = 0; i<data.order.images.size();i++){
                           
                           ImageInfo imageInfo = new ImageInfo();
                           imageInfo.picUrl = data.order.images.get(i);
                           imageInfoList.add(imageInfo);
                       }
                
                       layoutImageView.setImageResource(activity, imageInfoList);
                   }else{
                       layoutImageView.setVisibility(View.GONE);
                   }
                   
                   
                   
                   
                   break;
            case 5:
                    item = inflater.inflate(R.layout.share_order_form_dynamic_item,null);
                    TextView share_order_type = (TextView)item.findViewById(R.id.type_info);
                    // The count placed into the text is the number of share images, or 0 when the
                    // list is null; the same every-n replacement rule as case 1 applies.
                    share_order_type.setText(activity.getResources().getString(R.string.dynamic_share).replace("n", (data.share.images != null ? data.share.images.size() : 0) + ""));
                    
                    LinearLayout share_info_layout = (LinearLayout)item.findViewById(R.id.share_info_layout);
                    ImageView share_image = (ImageView)item.findViewById(R.id.image);
                    TextView share_msg = (TextView)item.findViewById(R.id.share_msg);
                    LinearLayout enter_layout = (LinearLayout)item.findViewById(R.id.enter_detali_layout);
                    
                    if(data.share.images != null && !data.share.images.isEmpty()){
                        // The share image is loaded at a fixed 70-unit square, converted to pixels
                        // for both the URL and the target size.
                        this.activity.tracker.loadImage(activity,
                                ZhuiApi.buildImageUrl(activity, data.share.images.get(0),DensityUtil.dipToPx(activity,70f)),
                                share_image, DensityUtil.dipToPx(activity,70f), DensityUtil.dipToPx(activity,70f), null, 0);
                    }
                    if(data.share.msg != null && !data.share.msg.equals("")){
                        share_msg.setText(data.share.msg);
                    }
                    
                    // Both the info block and the enter row open the same kind of listener for
                    // this entry.
                    share_info_layout.setOnClickListener(new ShareInfoClickListener(this, data));
                    enter_layout.setOnClickListener(new ShareInfoClickListener(this, data));
                    
                   break;
        
        }
        
        TextView headerType = (TextView)item.findViewById(R.id.item_type_tv);
        View lineView = item.findViewById(R.id.line_view);
        
        // Every card type shares this header handling: the type label and divider line are always
        // hidden here.
        lineView.setVisibility(View.GONE);
        headerType.setVisibility(View.GONE);
        
        RoundImageView avatar = (RoundImageView)item.findViewById(R.id.avatar);
        TextView name = (TextView)item.findViewById(R.id.name);
        TextView date = (TextView)item.findViewById(R.id.date);
        // The author avatar is posted to the handler with the card's own avatar view, so it
        // targets this card, not the profile avatar field.
        if(data.user.avatarUrl != null && !data.user.avatarUrl.equals("")){
           
        		handler.post(new ShopAvatarLoader(this, data, avatar));
        	
        }
        avatar.setOnClickListener(new ShopFollowClickListener(this, data));
        // Name and date are set only when non-empty, otherwise the layout's placeholder text
        // stays.
        if(data.user.name != null && !data.user.name.equals("")){
            name.setText(data.user.name);
        }
        if(data.time != null && !data.time.equals("")){
            date.setText(data.time);
        }
        
        // Adding the card is the last step, after all its views are filled.
        friendDynamicInfo.addView(item);
     
    }

    /**
     * Returns the offset it stores, so a caller can assign and use the value in one expression.
     */
    public static int setScrollOffset(WeShopUserInfoView view,int offset){
    	view.scrollOffset = offset;
    	return offset;
    }

	public static BaseActivity getActivity(WeShopUserInfoView view) {
		
		return view.activity;
	}

	/**
	 * Replaces the stored timeline without re-rendering; a caller must call renderDynamic to show
	 * the new entry.
	 */
	public static TimelineInfo setDynamicInfo(WeShopUserInfoView view,TimelineInfo data) {
		view.dynamicInfo = data;
		return data;
	}

	/**
	 * The dialog is built from the passed context; the view is handed only to the close button's
	 * listener.
	 */
	public static void showDialog(WeShopUserInfoView view,Context context, String mgs) {
		  
        new AlertDialog.Builder(context)
                .setIcon(R.drawable.icon32x32)
                .setTitle(R.string.prompt)
                .setMessage(mgs)
                .setNeutralButton(R.string.close,
                        new DismissDialogClickListener2(view)).show();
    }

	public static MyHomeInfo getUserInfo(WeShopUserInfoView view) {
		
		return view.userInfo;
	}

	/**
	 * Adds i to the cover image's current top margin, so repeated calls accumulate: a margin of
	 * -100 shifted by 20 becomes -80. The cast requires the cover image's parent to be a
	 * LinearLayout.
	 */
	public static void shiftCoverImage(WeShopUserInfoView view,int i) {
		
		LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) view.coverImage.getLayoutParams();
		layoutParams.topMargin += i;
		view.coverImage.setLayoutParams(layoutParams);
		
	}

	public static RoundImageView getAvatar(WeShopUserInfoView view) {
		
		return view.avatar;
	}

	public static MyScrollViewTo getScrollView(WeShopUserInfoView view) {
		
		return view.scrollView;
	}

	/**
	 * Starts another order-count fetch thread; the counts are not cleared first.
	 */
	public static void refresh(WeShopUserInfoView view) {
		view.loadData();
		
	}

	public static ProgressBar getProgressBar(WeShopUserInfoView view) {
		
		return view.progressBar;
	}

	public static ImageView getCoverImage(WeShopUserInfoView view) {
		
		return view.coverImage;
	}

	public static String getUserId(WeShopUserInfoView view) {
		
		return view.userId;
	}

	public static int getScrollOffset(WeShopUserInfoView view) {
		
		return view.scrollOffset;
	}

	public static TimelineInfo getDynamicInfo(WeShopUserInfoView view) {
		
		return view.dynamicInfo;
	}

	public static LinearLayout getFriendDynamicLayout(WeShopUserInfoView view) {
		
		return view.friendDynamic;
	}

	/**
	 * Returns the handler created with the view, so runnables posted through it run on that
	 * handler's thread.
	 */
	public static Handler getHandler(WeShopUserInfoView view) {
		
		return view.handler;
	}

	/**
	 * This and the following getters return the order-count text views found in bind, and are null
	 * if bind has not run.
	 */
	public static TextView getPayNumber(WeShopUserInfoView view) {
		
		return view.payNumber;
	}

	public static TextView getDeliverNumber(WeShopUserInfoView view) {
		
		return view.deliverNumber;
	}

	public static TextView getReceiveCount(WeShopUserInfoView view) {
		
		return view.receiveCount;
	}

	public static TextView getCommentCount(WeShopUserInfoView view) {
		
		return view.commentCount;
	}

	public static TextView getRefundCount(WeShopUserInfoView view) {
		
		return view.refundCount;
	}

}
