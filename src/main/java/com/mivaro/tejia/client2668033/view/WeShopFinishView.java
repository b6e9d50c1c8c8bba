/*
 * Order-submitted screen. bind sets the title, picks one of two success messages from isOk, and
 * wires the check-order and second buttons as well as the activity's back-key and exit callbacks.
 * Each listener receives this view and can reach the activity through getActivity.
 */
package com.mivaro.tejia.client2668033.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import unnamed.FilterClickListener;
import unnamed.FinishCallback;
import unnamed.GoHomeClickListener;
import unnamed.MessageClickListener;
import unnamed.ResultCallback;

/**
 * @description 提交订单完成页面
 */
public class WeShopFinishView extends LinearLayout
{
	private BaseActivity activity;
	private TextView checkOrderButton;
	private TextView sendMessageButton;
	private TextView successText;

	public WeShopFinishView(Context context)
	{
		super(context);
		inflate(context, R.layout.shop_finish, this);
	}

	final public void bind(BaseActivity act, long orderId, boolean isOk)
	{
		activity = act;
		checkOrderButton = (TextView) findViewById(R.id.btnCheckOrder);
		sendMessageButton = (TextView) findViewById(R.id.btnSendMessage);
		activity.setTitleAndAdapter(activity.getString(R.string.ordergenerated), null);
		successText = (TextView) findViewById(R.id.txtBuyOK);

		if (isOk)
			successText.setText(R.string.shopsuccess1);
		else
			successText.setText(R.string.shopsuccess2);

		checkOrderButton.setOnClickListener(new FilterClickListener(this));

		// An orderId of -1 turns the second button into a go-shopping button. Any other id gives a
		// message button that receives that order id.
		if (orderId == -1L)
		{
			sendMessageButton.setText(R.string.goshopping);
			sendMessageButton.setOnClickListener(new GoHomeClickListener(this));
		}
		else
		{
			sendMessageButton.setText(R.string.shopmessage);
			sendMessageButton.setOnClickListener(new MessageClickListener(this, orderId));
		}

		// Both callbacks are given this view rather than the activity, so they reach the activity
		// through getActivity.
		activity.setBackKeyListener(new ResultCallback(this));
		activity.setExitListener(new FinishCallback(this));
	}

	public static BaseActivity getActivity(WeShopFinishView view)
	{
		return view.activity;
	}
}
