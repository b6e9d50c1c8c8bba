/*
 * Shows the user's order list: bind fills it from a first OrderListResult, and refresh swaps in a
 * new one. Each pass either shows the empty panel with a go-shopping button or shows the list and
 * records the page info. Redrawing the rows is then posted to this view's Handler as an
 * OrderListUpdateRunnable. A scroll listener wraps LoadMoreScrollListener for further pages. The
 * public static accessors let those listener and runnable classes read and change the private
 * paging state: position, currentPage, pageCount, loading, items, orderData and adapter.
 */
package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;

import unnamed.DismissDialogListener3;
import unnamed.GoHomeClickListener2;
import unnamed.LoadMoreScrollListener;
import unnamed.MyOrderAdapter;
import unnamed.MyOrderViewHelper;
import unnamed.OrderListResult;
import unnamed.OrderListUpdateRunnable;
import unnamed.OrderLoadTask;
import unnamed.OrderResultListener;
import unnamed.ReturnHomeClickListener;
import unnamed.ScrollSpeedListener;

public class WeShopMyOrderView extends LinearLayout
{
    /**
     * Starts at -1, and refresh sets it back to -1. Other classes read and change it through
     * getPosition and setPosition.
     */
    private int position = -1;
    private TextView goShopingButton;
    private LinearLayout loadingLayout;
    private BaseActivity activity;
    private OrderListResult orderData;
    private ListView orderList;
    private int currentPage;
    private int pageCount;
    private boolean loading = false;
    private ScrollSpeedListener scrollListener;
    /**
     * Raw list holding the rows for this view. refresh empties it before new data arrives, and
     * getItems returns this same instance, so callers work on the live list.
     */
    private ArrayList items = new ArrayList();
    /**
     * Built in the field initializer, so it is bound to the Looper of the thread that constructs
     * the view. refreshPaging posts its update runnable here.
     */
    private Handler handler = new Handler();
    private MyOrderAdapter adapter;
    private String emptyHint;
    /**
     * Stays null unless bind receives a non-null, non-empty string. An empty string is never
     * stored.
     */
    private String extraParam=null;
    private Runnable refreshTask = new OrderLoadTask(this);
    
    public WeShopMyOrderView(Context context)
    {
        super(context);
        this.inflate(context, R.layout.shop_myorder, this);
    }

    /**
     * 初始化订单列表数据
     */
    public final void bind(final BaseActivity activity, OrderListResult data, String emptyHint,String extraParam)
    {   	
    	this.activity = activity;
    	this.orderData = data;
    	this.emptyHint = emptyHint;

		if(extraParam!= null && !extraParam.equals("")){
			this.extraParam = extraParam;
		}
        
        orderList = (ListView) this.findViewById(R.id.lvOrder);
        loadingLayout = (LinearLayout) this.findViewById(R.id.loading);
        // 列表先空着时也装上, 之后刷新出订单再往下滚就能翻页
        scrollListener = new ScrollSpeedListener();
        scrollListener.setScrollListener(new LoadMoreScrollListener(this));
        orderList.setOnScrollListener(scrollListener);
        // The empty panel wins when the request failed, when tidOrderItems is null, or when it
        // holds no entries. A successful result with zero orders still shows the empty panel.
        if (!(orderData.statusInfo.success && orderData.tidOrderItems != null && orderData.tidOrderItems.size() > 0))
        {
            orderList.setVisibility(View.GONE);
            this.findViewById(R.id.isEmpty).setVisibility(View.VISIBLE);
            // The hint text is replaced only when a non-empty hint was passed; otherwise the
            // layout's own text stays.
            if (emptyHint != null && !emptyHint.equals("")){
            	((TextView)findViewById(R.id.emptyHint)).setText(emptyHint);
            }
            goShopingButton =(TextView)this.findViewById(R.id.goShoping);
            goShopingButton.setOnClickListener(new ReturnHomeClickListener(this));
        }else{
        orderList.setVisibility(View.VISIBLE);
        this.findViewById(R.id.isEmpty).setVisibility(View.GONE);
        refreshPaging();
        }
        // These three hooks are set on the activity on every bind call, so the activity's result,
        // title and option callbacks route back to this view.
        activity.setActivityResultListener(new OrderResultListener(this));
        activity.setTitleAndAdapter(data.title, null);
        activity.setOptionListener(new MyOrderViewHelper(this));

    }

    /**
     * 刷新订单列表数据
     */
    public final void refresh(OrderListResult data)
    {
        // The selection and the old rows are reset before orderData is replaced, so nothing from
        // the previous result survives the refresh. This relies on bind having run first, because
        // orderList is only looked up there.
        position = -1;
        items.clear();
        orderData = data;
        // Same emptiness test as in bind, but here the go-shopping button gets
        // GoHomeClickListener2 instead of ReturnHomeClickListener.
        if (!(this.orderData.statusInfo.success && orderData.tidOrderItems != null && orderData.tidOrderItems.size() > 0))
        {
            orderList.setVisibility(View.GONE);
            this.findViewById(R.id.isEmpty).setVisibility(View.VISIBLE);
            if (emptyHint != null && !emptyHint.equals(""))
            {
                ((TextView)findViewById(R.id.emptyHint)).setText(emptyHint);
            }
            goShopingButton =(TextView)this.findViewById(R.id.goShoping);
            goShopingButton.setOnClickListener(new GoHomeClickListener2(this));        }
        else
        {
            orderList.setVisibility(View.VISIBLE);
            this.findViewById(R.id.isEmpty).setVisibility(View.GONE);
            refreshPaging();
        }
    }

    private void refreshPaging()
    {
        if(orderData!=null){
            // 更新UI
            pageCount = orderData.pageInfo.pageCount;
            currentPage = orderData.pageInfo.currentPage;
            // Posting defers the list update until the Handler's Looper runs it, which is after
            // bind or refresh has returned.
            handler.post(new OrderListUpdateRunnable(this));
        }
    }
    
	public static int getPosition(WeShopMyOrderView weShopMyOrderView)
	{
		return weShopMyOrderView.position;
	}

	public static int setPosition(WeShopMyOrderView weShopMyOrderView,int position)
	{
		weShopMyOrderView.position = position;
		return weShopMyOrderView.position;
	}

	public static OrderListResult setOrderData(WeShopMyOrderView weShopMyOrderView,OrderListResult data)
	{
		weShopMyOrderView.orderData = data;
		return weShopMyOrderView.orderData;
	}

	public static MyOrderAdapter setAdapter(WeShopMyOrderView weShopMyOrderView,MyOrderAdapter adapter)
	{
		weShopMyOrderView.adapter = adapter;
		return weShopMyOrderView.adapter;
	}

	public static void showDialog(WeShopMyOrderView weShopMyOrderView,Context context, String msg)
	{
	    new AlertDialog.Builder(context)
	            .setIcon(R.drawable.icon32x32)
	            .setTitle(R.string.prompt)
	            .setMessage(msg)
	            .setNeutralButton(R.string.close, new DismissDialogListener3(weShopMyOrderView))
	            .show();
	}

	public static boolean setLoading(WeShopMyOrderView weShopMyOrderView,boolean loading)
	{
		weShopMyOrderView.loading = loading;
		return weShopMyOrderView.loading;
	}

	public static int getCurrentPage(WeShopMyOrderView weShopMyOrderView)
	{
		return weShopMyOrderView.currentPage;
	}

	public static int resetCurrentPage(WeShopMyOrderView weShopMyOrderView,int currentPage)
	{
		// Sets currentPage back to 1 and returns 1.
		weShopMyOrderView.currentPage = 1;
		return weShopMyOrderView.currentPage;
	}

	public static int getPageCount(WeShopMyOrderView weShopMyOrderView)
	{
		return weShopMyOrderView.pageCount;
	}

	public static boolean isLoading(WeShopMyOrderView weShopMyOrderView)
	{
		return weShopMyOrderView.loading;
	}

	public static int nextPage(WeShopMyOrderView weShopMyOrderView)
	{
		// Post-increment: with currentPage at 2, this returns 2 and leaves the field at 3.
		return weShopMyOrderView.currentPage++;
	}

	public static LinearLayout getLoadingLayout(WeShopMyOrderView weShopMyOrderView)
	{
		return weShopMyOrderView.loadingLayout;
	}

	public static Runnable getRefreshTask(WeShopMyOrderView weShopMyOrderView)
	{
		return weShopMyOrderView.refreshTask;
	}

	public static BaseActivity getActivity(WeShopMyOrderView weShopMyOrderView)
	{
		return weShopMyOrderView.activity;
	}

	public static ArrayList getItems(WeShopMyOrderView weShopMyOrderView)
	{
		return weShopMyOrderView.items;
	}

	public static OrderListResult getOrderData(WeShopMyOrderView weShopMyOrderView)
	{
		return weShopMyOrderView.orderData;
	}

	public static Handler getHandler(WeShopMyOrderView weShopMyOrderView)
	{
		return weShopMyOrderView.handler;
	}

	public static void triggerRefresh(WeShopMyOrderView weShopMyOrderView)
	{
		weShopMyOrderView.refreshPaging();
	}

	public static MyOrderAdapter getAdapter(WeShopMyOrderView weShopMyOrderView)
	{
		return weShopMyOrderView.adapter;
	}

	public static ScrollSpeedListener getScrollListener(WeShopMyOrderView weShopMyOrderView)
	{
		return weShopMyOrderView.scrollListener;
	}

	public static ListView getOrderList(WeShopMyOrderView weShopMyOrderView)
	{
		return weShopMyOrderView.orderList;
	}

	public static String getExtraParam(WeShopMyOrderView weShopMyOrderView)
	{
		return weShopMyOrderView.extraParam;
	}

}
