/*
 * Shows one order's details. bind looks up the views, registers a result listener on the activity
 * and calls renderDetail. renderDetail sets the title, status, freight and paid amount, then
 * splits the order's actions: the first isDefault action goes to the main button and is removed
 * from the list. The next two remaining actions fill the two icon slots, and the order items go to
 * an OrderDetailAdapter. refreshTask, the Handler and the static accessors let OrderDetailLoader
 * and the listeners reload the order and swap orderDetail.
 */
package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import unnamed.ActionItem;
import unnamed.OrderDetail;
import unnamed.OrderDetailActionClickListener;
import unnamed.OrderDetailActionClickListener2;
import unnamed.OrderDetailAdapter;
import unnamed.OrderDetailDialogDismissListener;
import unnamed.OrderDetailLoader;
import unnamed.OrderDetailPayClickListener;
import unnamed.OrderDetailResultListener;
import unnamed.OrderItem;

public class WeShopOrderDetailPage extends LinearLayout
{
    private OrderDetail orderDetail;
    private TextView statusNameView;
    private TextView freightView;
    private TextView realPayView;
    private ListView infoList;
    private BaseActivity activity;
    private RelativeLayout topLayout;
    private OrderDetailAdapter adapter;
    private TextView actionButton;
    private LinearLayout action1Layout,action2Layout;
    private ImageView action1Icon,action2Icon;
    private TextView action1Name,action2Name;
    private Handler handler = new Handler();
    /**
     * Built when the view is created and handed out through getRefreshTask; this class never runs
     * it itself.
     */
    private Runnable refreshTask = new OrderDetailLoader(this);
    public WeShopOrderDetailPage(Context context)
    {
        super(context);
        this.inflate(context, R.layout.shop_orderdetail, this);
    }

    /**
     * 初始化订单详情
     */
    public final void bind(final BaseActivity activity, OrderDetail bindData)
    {
        this.activity = activity;
        this.orderDetail = bindData;
        topLayout = (RelativeLayout) this.findViewById(R.id.toplayout);
        statusNameView = (TextView) this.findViewById(R.id.statusname);
        freightView = (TextView) this.findViewById(R.id.Freight);
        realPayView = (TextView) this.findViewById(R.id.RealPay);
        actionButton = (TextView) this.findViewById(R.id.action);
        action1Layout = (LinearLayout) this.findViewById(R.id.action1);
        action1Icon = (ImageView) this.findViewById(R.id.action1_icon);
        action1Name = (TextView) this.findViewById(R.id.action1_name);
        action2Layout = (LinearLayout) this.findViewById(R.id.action2);
        action2Icon = (ImageView) this.findViewById(R.id.action2_icon);
        action2Name = (TextView) this.findViewById(R.id.action2_name);

        infoList = (ListView) this.findViewById(R.id.orderinfolayout);

        // The listener is registered before the first render, so results returned to the activity
        // can reach this page.
        this.activity.setActivityResultListener(new OrderDetailResultListener(this));
        renderDetail();
    }

    /**
     * 刷新订单详情
     */
    public final void renderDetail()
    {
    	
    	//向orderItems追加一个空订单项
        OrderItem orderItem = new OrderItem();
        // One blank OrderItem is appended on every call, so rendering the same OrderDetail twice
        // leaves two blank entries in the list given to the adapter.
        this.orderDetail.orderItems.add(orderItem);
    	
        activity.setTitleAndAdapter(orderDetail.title, null);
        // The status bar is hidden when statusName is null or empty.
        if ((orderDetail.statusName == null) || orderDetail.statusName.equals(""))
        {
            topLayout.setVisibility(View.GONE);
        }
        else
        {
            topLayout.setVisibility(View.VISIBLE);
            statusNameView.setText(orderDetail.statusName);
        }
        freightView.setText(orderDetail.freight);
        realPayView.setText(orderDetail.realPay.format());
        boolean hasPrimary = false;
        // The first action marked isDefault becomes the main button and is removed from
        // actionItems. With actions [A (default), B, C], the button shows A, slot 1 shows B and
        // slot 2 shows C.
        for (int i = 0; i < orderDetail.actionItems.size(); i++)
        {
            ActionItem item = orderDetail.actionItems.get(i);
            if (item.isDefault)
            {
                hasPrimary = true;
                actionButton.setText(item.title);
                actionButton.setOnClickListener(new OrderDetailActionClickListener(this,item));
                orderDetail.actionItems.remove(i);
                break;
            }
        }
        if (hasPrimary)
        {
            actionButton.setVisibility(View.VISIBLE);
        }
        else
        {
            actionButton.setVisibility(View.GONE);
        }

        if (orderDetail.actionItems != null)
        {

            // Each slot is shown only if the list still has an item at that index after the
            // default action was removed; otherwise the slot is hidden.
            if ((orderDetail.actionItems.size() > 0) && (orderDetail.actionItems.get(0) != null))
            {
                final ActionItem firstItem = orderDetail.actionItems.get(0);
                action1Layout.setVisibility(View.VISIBLE);
                action1Icon.setImageResource(resolveActionIcon(firstItem));
                action1Name.setText(firstItem.title);
                action1Layout.setOnClickListener(new OrderDetailActionClickListener2(this,firstItem));

            }
            else
            {
                action1Layout.setVisibility(View.GONE);
            }

            if ((orderDetail.actionItems.size() > 1) && (orderDetail.actionItems.get(1) != null))
            {
                ActionItem secondItem = orderDetail.actionItems.get(1);
                action2Layout.setVisibility(View.VISIBLE);
                action2Icon.setImageResource(resolveActionIcon(secondItem));
                action2Name.setText(secondItem.title);
                // Slot 2's listener receives only the page, not secondItem, while slot 1's
                // listener receives its item.
                action2Layout.setOnClickListener(new OrderDetailPayClickListener(this));
            }
            else
            {
                action2Layout.setVisibility(View.GONE);
            }

        }

        adapter = new OrderDetailAdapter(this,activity,orderDetail);
        infoList.setAdapter(adapter);
    }

    /**
     * Action type 240 maps to the message icon and 235 to the close icon. Any other type returns
     * 0.
     */
    private static int resolveActionIcon(ActionItem item)
    {
        int result = 0;
        switch (item.actionType)
        {
        case 240:
            result = R.drawable.icon_weshop_msg;
            break;
        case 235:
            result = R.drawable.icon_weshop_close;
            break;
        }
        return result;
    }

	public static OrderDetail setOrderDetail(WeShopOrderDetailPage weShopOrderDetailPage,OrderDetail orderDetail)
	{
		weShopOrderDetailPage.orderDetail = orderDetail;
		return weShopOrderDetailPage.orderDetail;
	}

	public static Runnable getRefreshTask(WeShopOrderDetailPage weShopOrderDetailPage)
	{
		return weShopOrderDetailPage.refreshTask;
	}

	public static void showDialog(WeShopOrderDetailPage weShopOrderDetailPage,Context context,String msg)
	{
	    new AlertDialog.Builder(context)
	            .setIcon(R.drawable.icon32x32)
	            .setTitle(R.string.prompt)
	            .setMessage(msg)
	            .setNeutralButton(R.string.close, new OrderDetailDialogDismissListener(weShopOrderDetailPage))
	            .show();
	}

	public static BaseActivity getActivity(WeShopOrderDetailPage weShopOrderDetailPage)
	{
		return weShopOrderDetailPage.activity;
	}

	public static OrderDetail getOrderDetail(WeShopOrderDetailPage weShopOrderDetailPage)
	{
		return weShopOrderDetailPage.orderDetail;
	}

	public static Handler getHandler(WeShopOrderDetailPage weShopOrderDetailPage)
	{
		return weShopOrderDetailPage.handler;
	}
}
