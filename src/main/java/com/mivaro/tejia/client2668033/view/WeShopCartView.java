/*
 * Shows the shopping cart. bindCart takes a CartSellerList and switches the layout between an
 * empty-cart state and a header/list/footer state. Building the list is left to a
 * ShopCartRefreshTask that is posted on the view's Handler. Selection is stored in two places,
 * each CartItemBrief's checked flag and the isSelected map keyed by list position, and onClick's
 * select-all and pay branches read or write both. Helper task and listener classes reach the
 * view's state through the static accessor pairs, which take the view as their first argument and
 * whose setters return the value stored.
 */
package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.main;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActionItem;
import unnamed.Navigator;
import unnamed.CartActivityResultListener;
import unnamed.CartItemBrief;
import unnamed.CartSellerList;
import unnamed.DensityUtil;
import unnamed.ShopCartAdapter;
import unnamed.ShopCartDismissListener;
import unnamed.ShopCartLoadTask;
import unnamed.ShopCartRefreshTask;

public class WeShopCartView extends LinearLayout implements OnClickListener
{
	private BaseActivity activity;
	private CartSellerList cartData;
	private ListView listView;
	/**
	 * Static, so one adapter is shared by every instance of this view. It is set only through
	 * setCartAdapter, and the select-all branch of onClick calls notifyDataSetChanged on it, so it
	 * must be set before the header can be tapped.
	 */
	private static ShopCartAdapter cartAdapter;
	private TextView totalText;
	private TextView goShopingButton;
	private ImageView selectAllIcon;
	private Handler handler = new Handler();
	/**
	 * Starts at -1 and is read or written only through getLastPosition and setLastPosition.
	 */
	private int lastPosition = -1;
	/**
	 * Keys are Integer positions and values are Booleans. isAllChecked unboxes the value for every
	 * key from 0 to size-1, so all of those keys must be present. The map is supplied from outside
	 * through setIsSelected.
	 */
	public HashMap isSelected;
	/**
	 * Positions in this list line up with the keys of isSelected. Both onClick branches index the
	 * two together.
	 */
	private ArrayList items;
	private int selectedCount = 0;
	private int itemCount = 0;
	private Double totalPrice = 0.0;
	private boolean loading = false;
	private Dialog dialog;

	public WeShopCartView(Context context)
	{
		super(context);
		inflate(context, R.layout.shop_cart, this);
	}

	public void setIsSelected(HashMap map)
	{
		isSelected = map;
	}

	/**
	 * The list layout is shown only when statusInfo.success is true and cartItemSellerList is
	 * non-null and non-empty. Otherwise only the isEmpty view stays visible. The goShoping button
	 * and the result listener are wired in both cases, so the empty screen can still navigate.
	 */
	final public void bindCart(BaseActivity act, CartSellerList info)
	{
		cartData = info;
		activity = act;
		activity.setTitleAndAdapter(cartData.title, null);

		if (cartData.statusInfo.success && cartData.cartItemSellerList != null && cartData.cartItemSellerList.size() > 0)
		{
			findViewById(R.id.isEmpty).setVisibility(View.GONE);
			findViewById(R.id.headerLayout).setVisibility(View.VISIBLE);
			findViewById(R.id.footerLayout).setVisibility(VISIBLE);
			findViewById(R.id.lvGoods).setVisibility(View.VISIBLE);
			// The header and pay listeners are registered only in the filled branch. That matters
			// because selectAllIcon, totalText and listView, which those clicks use, are assigned
			// only here.
			findViewById(R.id.headerLayout).setOnClickListener(this);
			findViewById(R.id.pay).setOnClickListener(this);
			selectAllIcon = ((ImageView) findViewById(R.id.select_all_item_iv));

			totalText = (TextView) findViewById(R.id.txtTotal);
			listView = ((ListView) findViewById(R.id.lvGoods));
			// Posting defers the refresh to a later turn of the handler's looper, after bindCart
			// has finished wiring the rest of the view.
			postRefresh();

		}
		else
		{
			findViewById(R.id.isEmpty).setVisibility(View.VISIBLE);
			findViewById(R.id.headerLayout).setVisibility(View.GONE);
			findViewById(R.id.footerLayout).setVisibility(View.GONE);
			findViewById(R.id.lvGoods).setVisibility(View.GONE);

		}

		goShopingButton = (TextView) findViewById(R.id.goShoping);
		goShopingButton.setOnClickListener(this);
		activity.setActivityResultListener(new CartActivityResultListener(this));
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.goShoping:
			Intent i = new Intent(activity, main.class);
			// CLEAR_TOP together with SINGLE_TOP returns to an existing main activity on the
			// stack, finishing the activities above it, and delivers the intent to that instance
			// instead of recreating it.
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			activity.startActivity(i);

			break;
		case R.id.headerLayout:
			// Reset first so select-all recomputes the sum from scratch. The deselect path leaves
			// the total at 0.
			totalPrice = 0.0;
			// Acts as a toggle: when every entry is selected it clears them all, and otherwise it
			// selects them all.
			if (this.isAllChecked())
			{
				selectAllIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_unchecked));
				for (int i1 = 0; i1 < items.size(); i1++)
				{
					((CartItemBrief) items.get(i1)).checked = false;
					isSelected.put(i1, false);
				}

			}
			else
			{
				selectAllIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_checked));
				for (int i1 = 0; i1 < items.size(); i1++)
				{
					((CartItemBrief) items.get(i1)).checked = true;
					isSelected.put(i1, true);
					// Items with a null price add nothing. For example, amounts "12.50" with num 2
					// and "3" with num 1 give 12.5*2 + 3*1 = 28.0.
					if (((CartItemBrief) items.get(i1)).price != null)
						totalPrice = totalPrice + Double.parseDouble(((CartItemBrief) items.get(i1)).price.amount)
								* ((CartItemBrief) items.get(i1)).num;
				}

			}

			totalText.setText("" + DensityUtil.formatPrice(Math.abs(totalPrice)));
			cartAdapter.notifyDataSetChanged();
			break;
		case R.id.pay:
			// Each checked item with a non-zero cartId is appended with a trailing comma. For
			// example, ids 5 and 9 produce "&CartID=5,9,".
			String params = "&CartID=";
			for (int i1 = 0; i1 < isSelected.size(); i1++)
			{
				if (((CartItemBrief) items.get(i1)).checked && ((CartItemBrief) items.get(i1)).cartId != 0)
				{
					params = params + ((CartItemBrief) items.get(i1)).cartId + ",";
				}

			}

			// An unchanged prefix means no item qualified, so a toast is shown. With the network
			// unavailable, no action is started and no message appears.
			if (!params.equals("&CartID="))
			{
				if (DensityUtil.isNetworkAvailable(activity))
				{
					ActionItem action = new ActionItem();
					action.actionType = 200008;
					action.actionParam = params;
					Navigator.startAction(activity, action, null);
				}
			}
			else
				Toast.makeText(activity, activity.getResources().getString(R.string.cartordererror), Toast.LENGTH_SHORT)
						.show();

			break;
		default:
			break;
		}
	}

	/**
	 * Returns true for an empty map, because the loop body never runs.
	 */
	private boolean isAllChecked()
	{
		boolean istrue = true;
		for (int i = 0; i < isSelected.size(); i++)
		{
			if ((!(Boolean) isSelected.get(i)) && isSelected != null)
			{
				istrue = false;
				break;
			}

		}
		return istrue;
	}

	private void postRefresh()
	{
		handler.post(new ShopCartRefreshTask(this));
	}

	public static void showMessage(WeShopCartView view, Context context, String message)
	{
		new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, new ShopCartDismissListener(view)).show();
	}

	/**
	 * Runs ShopCartLoadTask on a new background thread. The loading flag and the handler are
	 * exposed through isLoading and getHandler for such tasks.
	 */
	public static void loadCart(WeShopCartView view)
	{
		new Thread(new ShopCartLoadTask(view)).start();
	}

	// always clears the flag, whatever value is passed
	public static boolean setLoading(WeShopCartView view, boolean value)
	{
		view.loading = false;
		return false;
	}

	public static int setSelectedCount(WeShopCartView view, int count)
	{
		view.selectedCount = count;
		return count;
	}

	public static boolean isLoading(WeShopCartView view)
	{
		return view.loading;
	}

	public static int setItemCount(WeShopCartView view, int count)
	{
		view.itemCount = count;
		return count;
	}

	public static int setLastPosition(WeShopCartView view, int position)
	{
		view.lastPosition = position;
		return position;
	}

	public static BaseActivity getActivity(WeShopCartView view)
	{
		return view.activity;
	}

	public static ImageView getSelectAllIcon(WeShopCartView view)
	{
		return view.selectAllIcon;
	}

	public static void refreshView(WeShopCartView view)
	{
		view.postRefresh();
	}

	public static CartSellerList setCartData(WeShopCartView view, CartSellerList data)
	{
		view.cartData = data;
		return data;
	}

	public static ArrayList getItems(WeShopCartView view)
	{
		return view.items;
	}

	public static Dialog setDialog(WeShopCartView view, Dialog dialog)
	{
		view.dialog = dialog;
		return dialog;
	}

	public static TextView getTotalText(WeShopCartView view)
	{
		return view.totalText;
	}

	public static ListView getListView(WeShopCartView view)
	{
		return view.listView;
	}

	public static CartSellerList getCartData(WeShopCartView view)
	{
		return view.cartData;
	}

	public static int getLastPosition(WeShopCartView view)
	{
		return view.lastPosition;
	}

	public static Dialog getDialog(WeShopCartView view)
	{
		return view.dialog;
	}

	public static ShopCartAdapter getCartAdapter()
	{
		return cartAdapter;
	}

	public static int getItemCount(WeShopCartView view)
	{
		return view.itemCount;
	}

	public static Double getTotalPrice(WeShopCartView view)
	{
		return view.totalPrice;
	}

	public static int getSelectedCount(WeShopCartView view)
	{
		return view.selectedCount;
	}

	public static ArrayList setItems(WeShopCartView view, ArrayList list)
	{
		view.items = list;
		return list;
	}

	public static Handler getHandler(WeShopCartView view)
	{
		return view.handler;
	}

	public static boolean isAllSelected(WeShopCartView view)
	{
		return view.isAllChecked();
	}

	public static Double setTotalPrice(WeShopCartView view, Double price)
	{
		view.totalPrice = price;
		return price;
	}

	public static ShopCartAdapter setCartAdapter(ShopCartAdapter adapter)
	{
		cartAdapter = adapter;
		return adapter;
	}
}
