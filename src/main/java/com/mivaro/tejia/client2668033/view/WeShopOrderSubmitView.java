/*
 * Builds the order confirmation screen for a single item and computes its total. bind fills in the
 * shop, item, receiver address and price breakdown from an OrderConfirm, and wires click and
 * activity-result listeners, each of which is given this view. The breakdown is cached in
 * priceRows as TextPair rows, a freight row first and then one row per discount, and addPriceRows
 * renders it into discountLayout. updatePriceRows rebuilds that list from an OrderFreight. Outside
 * code reaches the private state only through the static accessors, which take the view as their
 * first argument, so bind must run before any of them reads activity, order or the views.
 */
package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.ZhuiApi;
import unnamed.ReceiverAddress;
import unnamed.DiscountInfo;
import unnamed.OrderFreight;
import unnamed.Freight;
import unnamed.SkuItemInfo;
import unnamed.OrderConfirm;
import unnamed.LoadingDialog;
import unnamed.SubmitOrderClickListener;
import unnamed.BuyCountClickListener;
import unnamed.ReceiverAddressClickListener;
import unnamed.ReceiverSelectedListener;
import unnamed.DialogDismissListener2;
import unnamed.TextPair;
import unnamed.ProtectClickListener;

public class WeShopOrderSubmitView extends LinearLayout {
	private EditText messageEdit ;
	private TextView skuNameView ;
	private TextView priceView ;
	private TextView titleView;
	private TextView totalView ;
	private TextView payButton ;
	private TextView numView;
	private TextView receiverLabel;
	private TextView receiverName;
	private TextView receiverMobile;
	private TextView receiverAddress;
	private RelativeLayout headerLayout;
	private TextView noReceiverText;
	private ImageView goodImage;
	private TextView shopNameView;
	private RelativeLayout protectLayout;
	private LinearLayout discountLayout;
	private String message = "";
	private BaseActivity activity ;
	private OrderConfirm order ;
	private LoadingDialog imageLoader;
	private SkuItemInfo shopItem ;
	/**
	 * Created with the no-argument constructor, so it posts to the looper of the thread that
	 * constructs this view.
	 */
	private Handler handler = new Handler();
	// 金额行的缓存
	private ArrayList priceRows = new ArrayList();
	// 运费
	private double shippingFee = 0 ;
	// 优惠值
	private double  discount = 0 ;
	/**
	 * Reassigned from the activity on every addPriceRows call, so it is null until bind renders
	 * the first rows.
	 */
	private LayoutInflater inflater = null ;
	// 总金额
	private double total = 0 ;
	//总数量
	private int quantity = 1 ;
	// 选择的收货地址
	private int selectedPosition = 0 ;
	// 收货地址ID
	private long addressId ;
	// 是否有收获地址
	private boolean hasAddress = false ;
	// 地区ID
	private int areaId = 0 ;
	// 货币符号
	private String currencySymbol ;
	// 弹框视图
	private Dialog dialog ;
	// 配送方式
	private String nullText = "";
	/**
	 * Only inflates shop_order_submit as children of this layout; view lookups and data binding
	 * wait for bind.
	 */
	public WeShopOrderSubmitView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.shop_order_submit, this);
	}
	
	/**
	 * Requires shopListWithItems and the first shop's inItemsList to be non-empty, or get(0)
	 * throws. Only that first item is displayed and priced. When hasAddrList is true, receiverList
	 * must also hold at least one entry for the fallback pick.
	 */
	public final void bind(BaseActivity activity, OrderConfirm order) {
		this.activity = activity;
		this.order = order;
		shopItem = (SkuItemInfo) (this.order.shopListWithItems.get(0).inItemsList.get(0));
		currencySymbol = shopItem.price.symbol;
		
		shopNameView = (TextView) findViewById(R.id.shop);
		messageEdit = (EditText) findViewById(R.id.txtMessage);
		goodImage = (ImageView) findViewById(R.id.imgGood);
		titleView = (TextView) findViewById(R.id.title);
		skuNameView = (TextView) findViewById(R.id.skuName);
		priceView = (TextView) findViewById(R.id.price);
		numView = (TextView)findViewById(R.id.num_tv);
		TextView config_hidden=(TextView) findViewById(R.id.config_hidden);
		// Moves initial focus to this hidden view so the message EditText does not take it when
		// the screen opens.
		config_hidden.requestFocus();
		discountLayout = (LinearLayout) findViewById(R.id.discount_yufei_layout);
		headerLayout =  (RelativeLayout) findViewById(R.id.headerLayout);
		receiverLabel = (TextView) findViewById(R.id.lblReceiver);
		receiverName = (TextView) findViewById(R.id.txtReceiverName);
		receiverMobile = (TextView) findViewById(R.id.txtReceiverMobile);
		receiverAddress = (TextView) findViewById(R.id.txtReceiverAddress);
		noReceiverText = (TextView) findViewById(R.id.txtNoReceiver);
		totalView = (TextView) findViewById(R.id.txtTotal);
		payButton = (TextView) findViewById(R.id.pay);
		protectLayout = (RelativeLayout) findViewById(R.id.protectLayout);
		
		// The LoadingDialog returned here is kept so other code can reach it later through
		// getImageLoader.
		this.imageLoader = LoadingDialog.showLoading(this.activity);
		
		shopNameView.setText(order.shopListWithItems.get(0).shopName);
		titleView.setText(shopItem.title);
		skuNameView.setText(shopItem.skuName);
		priceView.setText(shopItem.price.format());
		numView.setText(shopItem.initBuyCount + "");
		// 96 dp is converted to pixels and used for both the requested image size and the target
		// size, so on a density of 2 the image is requested and loaded at 192 by 192.
		int pixels = DensityUtil.dipToPx(activity, 96);
		String imageUrl = ZhuiApi.buildResizedImageUrl(activity, shopItem.pic, pixels, pixels);		
		activity.tracker.loadImage(activity, imageUrl, goodImage,activity.iconBitmap,pixels,pixels, null, 0);
		
		activity.setTitleAndAdapter(order.title,null);
		// The first receiver marked isDefault wins. If none is marked, the first entry is used.
		// Either way addressId and areaId are taken from that receiver, with areaId coming from
		// its city field.
		if (order.hasAddrList == true){
			boolean isHasDefault = false;
			for (ReceiverAddress addr : order.receiverList)
			{
				if (addr.isDefault == true) {
					receiverName.setText(addr.receiverName);
					receiverMobile.setText(addr.mobilePhone);
					// 设置地址
					receiverAddress.setText(addr.fullAddr);
					isHasDefault = true;
					addressId =addr.receiverId ;
					areaId = addr.city ;
					break;
				}
			}
			if (isHasDefault == false) {
				// 没有默认收货地址则默认用第一个地址
				ReceiverAddress addr =  order.receiverList.get(0);
				receiverName.setText(addr.receiverName);
				receiverMobile.setText(addr.mobilePhone);
				// 设置地址
				receiverAddress.setText(addr.fullAddr);
				addressId =addr.receiverId ;
				areaId = addr.city ;
			}
			
			receiverLabel.setVisibility(View.VISIBLE);
			receiverName.setVisibility(View.VISIBLE);
			receiverMobile.setVisibility(View.VISIBLE);
			receiverAddress.setVisibility(View.VISIBLE);
			noReceiverText.setVisibility(View.GONE);
			
		} else {
			receiverLabel.setVisibility(View.GONE);
			receiverName.setVisibility(View.GONE);
			receiverMobile.setVisibility(View.GONE);
			receiverAddress.setVisibility(View.GONE);
			noReceiverText.setVisibility(View.VISIBLE);
		}
		payButton.setText(order.confirmText);//设置按钮文字
		// 是否展示消费者保障
		if (order.showGuarantee) {
			protectLayout.setVisibility(View.VISIBLE);
			protectLayout.setOnClickListener(new ProtectClickListener(this));
		} else {
			protectLayout.setVisibility(View.GONE);
		}
		payButton.setOnClickListener(new SubmitOrderClickListener(this));
		numView.setOnClickListener(new BuyCountClickListener(this));		
		headerLayout.setOnClickListener(new ReceiverAddressClickListener(this));
		
		// Freight row: status -1 or 0 shows the shippingprice label with the condition text, and
		// status 1 shows the condition as the label with the formatted cost. Any other status
		// leaves both texts null, so addPriceRows keeps the layout's default text for that row.
		TextPair item = new TextPair(this);
		switch (shopItem.yunfei.status) {
		case -1:
		case 0:
			item.first = activity.getResources().getString(
					R.string.shippingprice);
			item.second = shopItem.yunfei.condition;
			break;
		case 1:
			item.first = shopItem.yunfei.condition;
			item.second = shopItem.yunfei.cost.format();
			break;
		default:
			break;
		}
		priceRows.add(item);
		
		// With two or more discounts, row 0 shows "-" plus the combined discountFee, row 1 shows
		// the freeshipping string when freeShipping is set, and the remaining rows show only their
		// name. For example, [A, B, C] with freeShipping gives A "-fee", B the free-shipping text
		// and C with no amount. A single discount shows discountFee without the minus sign.
		if (order.discountInfo!=null&&order.discountInfo.discounts!=null) {
			for (int i=0;i<order.discountInfo.discounts.size();i++) {
				TextPair priceRow = new TextPair(this);
				//存在至少两种优惠
				if (order.discountInfo.discounts.size()>=2) {
					if (i==0) {
						priceRow.first = order.discountInfo.discounts.get(i).discountName;
						priceRow.second ="-"+order.discountInfo.discountFee.format();
					}
					//如果是包邮
					if (order.discountInfo.freeShipping) {
						//第二个记录都是优惠包邮
						if (i==1) {
							priceRow.first = order.discountInfo.discounts.get(i).discountName;
							priceRow.second = activity.getResources().getString(R.string.freeshipping);
						}
					}
					else {
						priceRow.first = order.discountInfo.discounts.get(i).discountName;
					}
					priceRow.first = order.discountInfo.discounts.get(i).discountName;
					if (i==(order.discountInfo.discounts.size()-1)) {
					}
				}else {
					//存在一种优惠
					priceRow.first = order.discountInfo.discounts.get(i).discountName;
					priceRow.second = order.discountInfo.discountFee.format();
				}
				priceRows.add(priceRow);
			}
		}
		
		addPriceRows(priceRows, discountLayout);
		
		// Worked example: price "12.50" with an initial count of 2, discount "3" and shipping cost
		// "5" at status 1 gives 25 - 3 + 5, shown as the symbol followed by "27.00".
		// Double.parseDouble throws NumberFormatException for a price amount that is not numeric.
		total+=Double.parseDouble(shopItem.price.amount)*shopItem.initBuyCount;
		if (order.discountInfo != null
				&& order.discountInfo.discountFee != null
				&& !order.discountInfo.discountFee.amount.equals("")) {
			discount = Double.parseDouble(order.discountInfo.discountFee.amount);
		}

		// Shipping is added only for a positive status with a non-empty cost. Status 0 or -1 adds
		// nothing even when a cost is present.
		if (shopItem.yunfei.status > 0 && shopItem.yunfei.cost != null
				&& shopItem.yunfei.cost.amount != null
				&& !shopItem.yunfei.cost.amount.equals("")) {
			shippingFee = Double.parseDouble(shopItem.yunfei.cost.amount);
		}

		total = total - discount + shippingFee;
		// The "%.2f" format rounds to two decimals using the default locale's number formatting.
		totalView.setText(currencySymbol + String.format("%.2f", total));
		
		// The activity routes its results to a listener built with this view, which is how a newly
		// selected receiver can reach it.
		activity.setActivityResultListener(new ReceiverSelectedListener(this));
	}

	/**
	 * Shows a prompt dialog whose single close button gets a dismiss listener built with the given
	 * view.
	 */
	public static void showMessageDialog(WeShopOrderSubmitView view, Context context, String text) {
		new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(text)
				.setNeutralButton(R.string.close, new DialogDismissListener2(view)).show();
	}

	// 根据新的运费和优惠信息重建金额行
	private void updatePriceRows(OrderFreight orderFreight) {
		// The cached rows are cleared so a rebuild replaces them instead of appending. The rules
		// match bind, but total, shippingFee and discount are not touched here; they change
		// separately through the static setters.
		priceRows.clear();
		Freight freight = orderFreight.freight;
		DiscountInfo discountInfo = orderFreight.discountInfo;
		TextPair item = new TextPair(this);
		switch (freight.status) {
		case -1:
		case 0:
			item.first = activity.getResources().getString(
					R.string.shippingprice);
			item.second = freight.condition;
			break;
		case 1:
			item.first = freight.condition;
			item.second = freight.cost.format();
			break;
		default:
			break;
		}
		priceRows.add(item);
		
		if (discountInfo!=null&&discountInfo.discounts!=null) {
			for (int i=0;i<discountInfo.discounts.size();i++) {
				TextPair priceRow = new TextPair(this);
				//存在至少两种优惠
				if (discountInfo.discounts.size()>=2) {
					if (i==0) {
						priceRow.first = discountInfo.discounts.get(i).discountName;
						priceRow.second ="-"+discountInfo.discountFee.format();
					}
					//如果是包邮
					if (discountInfo.freeShipping) {
						//第二个记录都是优惠包邮
						if (i==1) {
							priceRow.first = discountInfo.discounts.get(i).discountName;
							priceRow.second = activity.getResources().getString(R.string.freeshipping);
						}
					}
					else {
						priceRow.first = discountInfo.discounts.get(i).discountName;
					}
					priceRow.first = discountInfo.discounts.get(i).discountName;
					if (i==(discountInfo.discounts.size()-1)) {
					}
				}else {
					//存在一种优惠
					priceRow.first = discountInfo.discounts.get(i).discountName;
					priceRow.second = discountInfo.discountFee.format();
				}
				priceRows.add(priceRow);
			}
		}
		discountLayout.removeAllViews();
		addPriceRows(priceRows, discountLayout);
	}

	/**
	 * Inflates one discount_yunfei_item per TextPair, with a null parent, and appends it to the
	 * layout. Only the first row has its top line and divider made visible; later rows keep the
	 * item layout's own visibility. A null or empty first or second value skips setText, so the
	 * item's default text stays.
	 */
	private void addPriceRows(List items, LinearLayout layout) {
		inflater = LayoutInflater.from(activity);
		layout.removeAllViewsInLayout();
		for (int i = 0; i < items.size(); i++) {
			View view = inflater.inflate(R.layout.discount_yunfei_item, null);
			TextView nameView = (TextView) view.findViewById(R.id.name_tv);
			TextView priceView = (TextView) view.findViewById(R.id.price_tv);
			View line = view.findViewById(R.id.line);
			View lineTop = view.findViewById(R.id.lineTop);
			TextPair item = (TextPair) items.get(i);
			if (i == 0) {
				lineTop.setVisibility(View.VISIBLE);
				line.setVisibility(View.VISIBLE);
			}
			if (item.first != null && !item.first.equals("")) {
				nameView.setText(item.first);
			}
			if (item.second != null && !item.second.equals("")) {
				priceView.setText(item.second);
			}
			layout.addView(view);
		}
	}

	/**
	 * This accessor and the others below return the live field values and views held by the view,
	 * not copies.
	 */
	public static BaseActivity getActivity(WeShopOrderSubmitView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopOrderSubmitView view) {
		return view.handler;
	}

	public static LoadingDialog getImageLoader(WeShopOrderSubmitView view) {
		return view.imageLoader;
	}

	public static OrderConfirm getOrder(WeShopOrderSubmitView view) {
		return view.order;
	}

	public static SkuItemInfo getShopItem(WeShopOrderSubmitView view) {
		return view.shopItem;
	}

	public static Dialog getDialog(WeShopOrderSubmitView view) {
		return view.dialog;
	}

	public static int getSelectedPosition(WeShopOrderSubmitView view) {
		return view.selectedPosition;
	}

	public static boolean hasAddress(WeShopOrderSubmitView view) {
		return view.hasAddress;
	}

	public static long getAddressId(WeShopOrderSubmitView view) {
		return view.addressId;
	}

	public static int getAreaId(WeShopOrderSubmitView view) {
		return view.areaId;
	}

	public static String getMessage(WeShopOrderSubmitView view) {
		return view.message;
	}

	public static EditText getMessageEdit(WeShopOrderSubmitView view) {
		return view.messageEdit;
	}

	public static String getNullText(WeShopOrderSubmitView view) {
		return view.nullText;
	}

	public static TextView getNumView(WeShopOrderSubmitView view) {
		return view.numView;
	}

	public static TextView getTotalView(WeShopOrderSubmitView view) {
		return view.totalView;
	}

	public static double getTotal(WeShopOrderSubmitView view) {
		return view.total;
	}

	public static double getShippingFee(WeShopOrderSubmitView view) {
		return view.shippingFee;
	}

	public static double getDiscount(WeShopOrderSubmitView view) {
		return view.discount;
	}

	public static String getCurrencySymbol(WeShopOrderSubmitView view) {
		return view.currencySymbol;
	}

	public static TextView getReceiverLabelView(WeShopOrderSubmitView view) {
		return view.receiverLabel;
	}

	public static TextView getReceiverNameView(WeShopOrderSubmitView view) {
		return view.receiverName;
	}

	public static TextView getReceiverMobileView(WeShopOrderSubmitView view) {
		return view.receiverMobile;
	}

	public static TextView getReceiverAddressView(WeShopOrderSubmitView view) {
		return view.receiverAddress;
	}

	public static TextView getNoReceiverView(WeShopOrderSubmitView view) {
		return view.noReceiverText;
	}

	/**
	 * The dialog is stored only here; nothing in this class shows or dismisses it.
	 */
	public static void setDialog(WeShopOrderSubmitView view, Dialog value) {
		view.dialog = value;
	}

	public static void setSelectedPosition(WeShopOrderSubmitView view, int value) {
		view.selectedPosition = value;
	}

	public static void setHasAddress(WeShopOrderSubmitView view, boolean value) {
		view.hasAddress = value;
	}

	public static void setAddressId(WeShopOrderSubmitView view, long value) {
		view.addressId = value;
	}

	public static void setAreaId(WeShopOrderSubmitView view, int value) {
		view.areaId = value;
	}

	/**
	 * The only writer of message; bind never copies the EditText contents into it.
	 */
	public static void setMessage2(WeShopOrderSubmitView view, String value) {
		view.message = value;
	}

	public static void setTotal(WeShopOrderSubmitView view, double value) {
		view.total = value;
	}

	public static void setShippingFee(WeShopOrderSubmitView view, double value) {
		view.shippingFee = value;
	}

	public static void setDiscount(WeShopOrderSubmitView view, double value) {
		view.discount = value;
	}

	/**
	 * Adjusts total in place without refreshing totalView, so the displayed amount changes only
	 * when its text is set again.
	 */
	public static void addToTotal(WeShopOrderSubmitView view, double amount) {
		view.total += amount;
	}

	/**
	 * Subtracts from total with no lower bound, so total can go negative if amount exceeds it.
	 */
	public static void reduceTotal(WeShopOrderSubmitView view, double amount) {
		view.total -= amount;
	}

	/**
	 * Public entry to the private rebuild of the freight and discount rows, for example after a
	 * new freight quote arrives.
	 */
	public static void fillPriceDetails(WeShopOrderSubmitView view, OrderFreight orderFreight) {
		view.updatePriceRows(orderFreight);
	}
}
