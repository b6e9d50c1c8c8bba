/*
 * Builds the order-confirmation screen from an OrderConfirmInfo. bind picks the receiver address,
 * wires the pay, guarantee and header buttons, and walks each seller's cart. That walk adds up
 * goods, discount and shipping amounts, builds the deliver query and SKU id string, and lays out a
 * flat list of seller headers and cart items for OrderCartAdapter. Per-seller shipping and
 * discount rows go into childRows, keyed by seller index, and renderShippingRows draws one such
 * list into a given layout. The static accessors let the click and result listeners read the
 * collected strings and ids, and adjust goodsTotal and shippingTotal.
 */
package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.Address;
import unnamed.CartActionClickListener;
import unnamed.CartCheckoutClickListener;
import unnamed.CartGroupItem;
import unnamed.CartItem;
import unnamed.CartMessage;
import unnamed.CartSubmitClickListener;
import unnamed.DialogDismissListener3;
import unnamed.LoadingDialog;
import unnamed.OrderCartAdapter;
import unnamed.OrderCartReceiverListener;
import unnamed.OrderConfirmInfo;
import unnamed.SellerCart;

public class WeShopOrderCartView extends LinearLayout
{
    private ListView goodsList;
    private TextView addressView;
    private TextView receiverName;
    private TextView noReceiverView;
    private TextView payButton;
    /**
     * Running sums filled by bind. goodsTotal ends up as the payable amount: goods minus discounts
     * plus shipping.
     */
    private double shippingTotal = 0.00;
    private double discountTotal = 0.00;
    private double goodsTotal = 0.00;
    private TextView totalPriceView;
    private RelativeLayout protectLayout;
    private OrderConfirmInfo cartData;
    private String currencySymbol;
    /**
     * addressId and addressIndex both receive the chosen receiver's receiverId in bind; the static
     * setters can later change them independently.
     */
    private long addressId;
    private int addressIndex;
    /**
     * Grows by each cart item's cartId followed by a comma, for example "11,12,".
     */
    private String skuIds = "";
    /**
     * Only appendDeliverParam adds to this; bind builds deliverQuery instead.
     */
    private String deliverParams = "";
    private Handler handler = new Handler();
    private LoadingDialog helper;
    private BaseActivity activity;
    /**
     * Grows by one "&deliver_<sellerUid>=<deliver>" pair per seller in bind.
     */
    private String deliverQuery="";
    /**
     * Both maps are keyed by the seller's index in cartItemSellerList. groupHolders holds a
     * CartMessage per seller, and childRows holds that seller's list of CartGroupItem rows.
     */
    public HashMap groupHolders;
    public HashMap childRows;
    private RelativeLayout headerLayout;
    private LayoutInflater inflater;
    
    public WeShopOrderCartView(Context context)
    {
        super(context);
        inflater = null;
        // childRows is created once here, while groupHolders is replaced on every bind.
        this.childRows = new HashMap();
        this.inflate(context, R.layout.shop_order_cart, this);
    }

    /**
     * 初始化订单确认页
     */
    public final void bind(BaseActivity activity, OrderConfirmInfo data)
    {
        this.activity = activity;
        cartData = data;
        headerLayout = (RelativeLayout) this.findViewById(R.id.headerLayout);
        receiverName = (TextView) this.findViewById(R.id.ReceiverName);
        addressView = (TextView) this.findViewById(R.id.FullAddr);
        noReceiverView = (TextView) this.findViewById(R.id.NoReceiver);
        totalPriceView = (TextView) this.findViewById(R.id.txtTotal);
        payButton = (TextView) this.findViewById(R.id.pay);
        protectLayout = (RelativeLayout) this.findViewById(R.id.protectLayout);
        goodsList = (ListView) this.findViewById(R.id.lvGoods);

        // The LoadingDialog is shown at the start of bind and kept in helper, so other classes can
        // reach it through getHelper.
        helper = LoadingDialog.showLoading(this.activity);
        // When hasAddrList is set, receiverList must hold at least one entry, because the fallback
        // below reads index 0.
        if (cartData.hasAddrList)
        {
            boolean isDefaultAddr = false;
            // Only the first address marked isDefault is used; the break stops at it even if later
            // ones are also marked.
            for (Address addr : cartData.receiverList)
            {
                if (addr.isDefault)
                {
                    isDefaultAddr = true;
                    String   receiver = activity.getResources().getString(R.string.receiver);

                    receiverName.setText(receiver+" " + addr.receiverName + "  " + addr.mobilePhone);
                    addressView.setText(addr.fullAddress);
                    addressId = addr.receiverId;
                    addressIndex = addr.receiverId;
                    break;
                }
            }
            if (!isDefaultAddr)
            {
                // With no default address, the first address in the list is shown.
                Address addr = cartData.receiverList.get(0);
                String   receiver = activity.getResources().getString(R.string.receiver);

                receiverName.setText(receiver+" " + addr.receiverName + "  " + addr.mobilePhone);
                addressView.setText(addr.fullAddress);
                addressId = addr.receiverId;
                addressIndex = addr.receiverId;
            }
            receiverName.setVisibility(View.VISIBLE);
            addressView.setVisibility(View.VISIBLE);
            noReceiverView.setVisibility(View.GONE);

        }
        else
        {
            receiverName.setVisibility(View.GONE);
            addressView.setVisibility(View.GONE);
            noReceiverView.setVisibility(View.VISIBLE);

        }

        payButton.setText(cartData.confirmText);
        // The guarantee row is only hidden when showGuarantee is off, but its click listener is
        // attached either way.
        if (cartData.showGuarantee)
        {
            protectLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            protectLayout.setVisibility(View.GONE);
        }
        protectLayout.setOnClickListener(new CartActionClickListener(this));

        payButton.setOnClickListener(new CartSubmitClickListener(this));

        headerLayout.setOnClickListener(new CartCheckoutClickListener(this));

        // Holds one seller's goods subtotal. It is stored on that seller's header item and then
        // reset to 0 before the next seller.
        double weight = 0;
        ArrayList temps = new ArrayList();
        groupHolders = new HashMap();
        // The totals, deliverQuery and skuIds are added to without being reset first, so each bind
        // call builds on whatever earlier calls left in them.
        for (int i = 0; i < cartData.cartItemSellerList.size(); i++)
        {
            SellerCart sellerCart = cartData.cartItemSellerList.get(i);

            CartMessage gp = new CartMessage(this);
            gp.groupId = sellerCart.sellerUid;
            groupHolders.put(i, gp);

            CartItem headItem = new CartItem();
            headItem.sellerUid = cartData.cartItemSellerList.get(i).sellerUid;
            headItem.label = cartData.cartItemSellerList.get(i).sellerNickName;
            headItem.serial = cartData.cartItemSellerList.get(i).cartItemCount;
            //计算每件商品的价格，统计商品总计 
            for (int j = 0; j < sellerCart.cartItems.size(); j++)
            {
                // Each price amount must parse as a decimal. For items priced "12.50" x 2 and
                // "3.00" x 1, weight and goodsTotal both gain 28.0.
                weight += (Double.parseDouble(sellerCart.cartItems.get(j).price.amount) * sellerCart.cartItems.get(j).num);
                goodsTotal += (Double.parseDouble(sellerCart.cartItems.get(j).price.amount) * sellerCart.cartItems.get(j).num);
            }
            //统计优惠
            if (sellerCart.discountInfo != null)
            {
                // A discount adds to the total only when discountFee exists and its amount is
                // non-empty.
                if ((sellerCart.discountInfo.discountFee != null) && !sellerCart.discountInfo.discountFee.amount.equals(""))
                {
                    discountTotal += Double.parseDouble(sellerCart.discountInfo.discountFee.amount);
                }
            }
            // Shipping cost adds to the total only when yunfei.status is above 0 and the cost
            // amount is present and non-empty.
            if ((sellerCart.yunfei.status > 0) && (sellerCart.yunfei.cost != null) && (sellerCart.yunfei.cost.amount != null) && !sellerCart.yunfei.cost.amount.equals(""))
            {
                shippingTotal += Double.parseDouble(sellerCart.yunfei.cost.amount);

            }

            headItem.weight = weight;
            // The header item goes into temps before the seller's cart items, so the adapter sees
            // each seller as one header row followed by its goods.
            temps.add(headItem);
            weight = 0.00;
            //拼接配送参数
            if ((sellerCart.yunfei.deliver != null) && !sellerCart.yunfei.deliver.equals(""))
            {
                // For seller 1001 with an empty deliver value, this appends "&deliver_1001=";
                // every seller contributes a key even when it has no value.
                deliverQuery +="&deliver_" + sellerCart.sellerUid + "=" + sellerCart.yunfei.deliver;
            }   
            else deliverQuery +="&deliver_" + sellerCart.sellerUid + "=";

            //显示优惠和运费
            ArrayList discounts = new ArrayList();
            discounts.clear();

            CartGroupItem d = new CartGroupItem(this);
            d.groupId = sellerCart.sellerUid;
            // Statuses -1 and 0 show the condition text as the value. Status 1 puts the condition
            // into the label and the formatted cost into the value. Other statuses leave the row's
            // label and value unset.
            switch (sellerCart.yunfei.status)
            {
            case -1:
            case 0:
                d.label = activity.getResources().getString(R.string.shippingprice);
                d.value = sellerCart.yunfei.condition;
                break;
            case 1:
                d.label = activity.getResources().getString(R.string.shippingprice) + "：" + sellerCart.yunfei.condition;
                d.value = sellerCart.yunfei.cost.format();
                break;
            }
            discounts.add(d);
            if (sellerCart.discountInfo != null && sellerCart.discountInfo.discounts != null)
            {
                for (int j = 0; j < sellerCart.discountInfo.discounts.size(); j++)
                {
                    CartGroupItem c = new CartGroupItem(WeShopOrderCartView.this);
                    // With two or more discounts, row 0 gets "-" plus the formatted discountFee.
                    // When freeShipping is set, row 1 gets the free-shipping text. Every row gets
                    // its discount name as the label. Rows past these cases carry no value.
                    if (sellerCart.discountInfo.discounts.size() >= 2)
                    {
                        if (j == 0)
                        {
                            c.label = sellerCart.discountInfo.discounts.get(j).discountName;
                            c.value = "-" + sellerCart.discountInfo.discountFee.format();
                        }

                        if (sellerCart.discountInfo.freeShipping)
                        {
                            if (j == 1)
                            {
                                c.label = sellerCart.discountInfo.discounts.get(j).discountName;
                                c.value = activity.getResources().getString(R.string.freeshipping);
                            }
                        }
                        else
                        {
                            c.label = sellerCart.discountInfo.discounts.get(j).discountName;

                        }
                        c.label = sellerCart.discountInfo.discounts.get(j).discountName;
                        if (j == sellerCart.discountInfo.discounts.size() - 1)
                        {

                        }
                    }
                    else
                    {
                        // A single discount shows the formatted discountFee without the leading
                        // minus sign.
                        c.label = sellerCart.discountInfo.discounts.get(j).discountName;
                        c.value = sellerCart.discountInfo.discountFee.format();
                    }


                    discounts.add(c);
                }
            }
            // Each seller's shipping row comes first, followed by its discount rows.
            // renderShippingRows later draws these.
            childRows.put(i, discounts);
            //将SellerCart对象解析为列表

            for (int j = 0; j < sellerCart.cartItems.size(); j++)
            {
                // Only the last item of each seller is marked selected and tagged with the seller
                // index. The currency symbol is taken from it, so the final symbol comes from the
                // last seller's last item.
                if (j == sellerCart.cartItems.size() - 1)
                {
                    sellerCart.cartItems.get(j).selected = true;
                    sellerCart.cartItems.get(j).mark = i;
                    currencySymbol = sellerCart.cartItems.get(j).price.symbol;
                }
                temps.add(sellerCart.cartItems.get(j));
                skuIds += sellerCart.cartItems.get(j).cartId + ",";
            }
        }

        // For goods 28.00, discount 5.00 and shipping 6.00, this gives 29.00, which is shown below
        // as the symbol followed by "29.00".
        goodsTotal = goodsTotal - discountTotal + shippingTotal;
        totalPriceView.setText(currencySymbol + String.format("%.2f", goodsTotal));

        // The adapter receives the mixed list of seller header items and cart items, in the order
        // built above.
        OrderCartAdapter adapter = new OrderCartAdapter(this,temps,activity);
        goodsList.setAdapter(adapter);

        // The result listener gets the adapter, so results coming back to the activity can act on
        // the list as well as this view.
        activity.setActivityResultListener(new OrderCartReceiverListener(this,adapter));
        activity.setTitleAndAdapter(cartData.title, null);
    }

    /**
     * 渲染优惠信息
     */
    public final void renderShippingRows(List tempDiscount, LinearLayout linearLayout)
    {
        inflater = LayoutInflater.from(activity);
        // Old rows are removed first, so drawing the same layout twice does not stack duplicates.
        linearLayout.removeAllViewsInLayout();
        for (int j = 0; j < tempDiscount.size(); j++)
        {
            View v = inflater.inflate(R.layout.discount_yunfei_item,null);
            TextView name_tv = (TextView) v.findViewById(R.id.name_tv);
            TextView price_tv = (TextView) v.findViewById(R.id.price_tv);
            View line = v.findViewById(R.id.line);
            View lineTop = v.findViewById(R.id.lineTop);
            CartGroupItem sellerCartInfo = (CartGroupItem) tempDiscount.get(j);
            // Only the first row turns on both separator lines; later rows keep whatever the
            // inflated layout sets.
            if (j == 0)
            {
                lineTop.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
            }
            // Labels and values that are null or empty leave the inflated text views unchanged.
            if ((sellerCartInfo.label != null) && !sellerCartInfo.label.equals(""))
            {
                name_tv.setText(sellerCartInfo.label);
            }
            if ((sellerCartInfo.value != null) && !sellerCartInfo.value.equals(""))
            {
                price_tv.setText(sellerCartInfo.value);

            }
            linearLayout.addView(v);
        }

    }

	/**
	 * Changes goodsTotal and returns the new value; totalPriceView is not updated here.
	 */
	public static double decreaseGoodsTotal(WeShopOrderCartView weShopOrderCartView,double amount)
	{
		return weShopOrderCartView.goodsTotal -= amount;
	}

	public static int setAddressIndex(WeShopOrderCartView weShopOrderCartView,int addressIndex)
	{
		weShopOrderCartView.addressIndex = addressIndex;
		return weShopOrderCartView.addressIndex;
	}

	public static long setAddressId(WeShopOrderCartView weShopOrderCartView,long addressId)
	{
		weShopOrderCartView.addressId = addressId;
		return weShopOrderCartView.addressId;
	}

	public static BaseActivity getActivity(WeShopOrderCartView weShopOrderCartView)
	{
		return weShopOrderCartView.activity;
	}

	/**
	 * Appends param through string concatenation, so a null param adds the text "null".
	 */
	public static String appendDeliverParam(WeShopOrderCartView weShopOrderCartView,Object param)
	{
		return weShopOrderCartView.deliverParams += param;
	}

	public static void showDialog(WeShopOrderCartView weShopOrderCartView,Context context, String msg)
	{
	    new AlertDialog.Builder(context)
	            .setIcon(R.drawable.icon32x32)
	            .setTitle(R.string.prompt)
	            .setMessage(msg)
	            .setNeutralButton(R.string.close, new DialogDismissListener3(weShopOrderCartView))
	            .show();
	}

	/**
	 * Adds to goodsTotal and returns the new value. As with decreaseGoodsTotal, the shown total
	 * text is not redrawn.
	 */
	public static double increaseGoodsTotal(WeShopOrderCartView weShopOrderCartView,double amount)
	{
		return weShopOrderCartView.goodsTotal += amount;
	}

	public static OrderConfirmInfo getOrderInfo(WeShopOrderCartView weShopOrderCartView)
	{
		return weShopOrderCartView.cartData;
	}

	public static LoadingDialog getHelper(WeShopOrderCartView weShopOrderCartView)
	{
		return weShopOrderCartView.helper;
	}

	public static String getSkuIds(WeShopOrderCartView weShopOrderCartView)
	{
		return weShopOrderCartView.skuIds;
	}

	public static String getDeliverParams(WeShopOrderCartView weShopOrderCartView)
	{
		return weShopOrderCartView.deliverParams;
	}

	public static String getDeliverQuery(WeShopOrderCartView weShopOrderCartView)
	{
		return weShopOrderCartView.deliverQuery;
	}

	public static long getAddressId(WeShopOrderCartView weShopOrderCartView)
	{
		return weShopOrderCartView.addressId;
	}

	public static Handler getHandler(WeShopOrderCartView weShopOrderCartView)
	{
		return weShopOrderCartView.handler;
	}

	public static TextView getReceiverName(WeShopOrderCartView weShopOrderCartView)
	{
		return weShopOrderCartView.receiverName;
	}

	public static TextView getAddressView(WeShopOrderCartView weShopOrderCartView)
	{
		return weShopOrderCartView.addressView;
	}

	public static TextView getNoReceiverView(WeShopOrderCartView weShopOrderCartView)
	{
		return weShopOrderCartView.noReceiverView;
	}

	public static int getAddressIndex(WeShopOrderCartView weShopOrderCartView)
	{
		return weShopOrderCartView.addressIndex;
	}

	public static double getShippingTotal(WeShopOrderCartView weShopOrderCartView)
	{
		return weShopOrderCartView.shippingTotal;
	}

	public static double setShippingTotal(WeShopOrderCartView weShopOrderCartView,double shippingTotal)
	{
		return weShopOrderCartView.shippingTotal = shippingTotal;
	}

	public static String getCurrencySymbol(WeShopOrderCartView weShopOrderCartView)
	{
		return weShopOrderCartView.currencySymbol;
	}

	public static double getGoodsTotal(WeShopOrderCartView weShopOrderCartView)
	{
		return weShopOrderCartView.goodsTotal;
	}

	public static TextView getTotalPriceView(WeShopOrderCartView weShopOrderCartView)
	{
		return weShopOrderCartView.totalPriceView;
	}
}
