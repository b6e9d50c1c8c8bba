/*
 * Renders the tracking details of a shipment. bind draws one header tab per parcel and shows how
 * many days and hours have passed since the time of the last node. It then labels nodes so that a
 * date appears only where the calendar day changes, and hands the node list to LogisticAdapter.
 * The year, month and day fields are scratch values for that day comparison, and bind overwrites
 * them. With more than one parcel, each tab gets a LogisticFilterClickListener, and the static
 * getters expose the layout, adapter, loading dialog and handler to such classes.
 */
package com.mivaro.tejia.client2668033.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionItem;
import unnamed.DateCalendar;
import unnamed.LogisticData;
import unnamed.LogisticNode;
import unnamed.LoadingDialog;
import unnamed.LogisticFilterClickListener;
import unnamed.LogisticDialogCloseListener;
import unnamed.LogisticAdapter;

public class WeShopLogisticView extends LinearLayout {

	private BaseActivity activity;
	private LinearLayout logisticLayout;
	private LogisticData data;
	private LoadingDialog logisticHelper;
	private TextView intervalText;
	private LayoutInflater inflater = null;
	private LogisticAdapter adapter;
	/**
	 * Node times must match this pattern. A node whose time fails to parse keeps whatever
	 * dateLabel it already had.
	 */
	private  DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private ListView listView;
	private List items = new ArrayList();
	private List headItems = new ArrayList();
	private Handler handler = new Handler();
	private int year;
	private int month;
	private int day;

	public WeShopLogisticView(Context context) {
		super(context);
		new HashMap();
		inflate(context, R.layout.shop_logistic, this);
	}

	public void bind(BaseActivity activity, LogisticData data) {
		this.activity = activity;
		this.data = data;
		listView = (ListView) findViewById(R.id.lvLogistic);
		intervalText = (TextView) findViewById(R.id.txtInterval);
		logisticLayout = (LinearLayout) findViewById(R.id.Logistic_layout);
		// The loading dialog is opened at the start of bind, and nothing in bind closes it. Other
		// classes reach it through getLogisticHelper.
		logisticHelper = LoadingDialog.showLoading(this.activity);
		// ======加载标题头信息=======
		if (this.data.info.parcels != null && this.data.info.parcels.size() > 0) {
			headItems = this.data.info.parcels;
			addHeadItems(headItems, logisticLayout);
		}
		// =======设置包裹前进的间隔=========
		try {
			// With no nodes, the interval text keeps its inflated content.
			if (this.data.info.nodes.size() > 0) {
				Date now = new Date();
				// These start as today's values. The labelling loop replaces them from node 0 when
				// its time parses; if it does not, node 1 is compared against today.
				year = now.getYear();
				month = now.getMonth();
				day = now.getDate();
				// The elapsed time is measured from the last element of the node list.
				Date first = dateFormat.parse((this.data.info.nodes
						.get(this.data.info.nodes.size() - 1)).time);
				// The elapsed time is split into whole days and leftover whole hours, both
				// truncated. For 50 elapsed hours, datetime = 2 and hours = 50 - 2*24 = 2. The
				// template's "#" gets the days and "*" gets the hours.
				long datetime = (now.getTime() - first.getTime()) / 1000 / 24	/ 60 / 60;
				long hours = (now.getTime() - first.getTime()) / 1000 / 60 / 60 - datetime 	* 24;
				intervalText.setText(this.activity.getString(R.string.shoplogistic).replace("#", String.valueOf(datetime)).replace("*", String.valueOf(hours)));
			}
		} catch (ParseException e1) {
			e1.printStackTrace();
		}

		// =======确定包裹标签日期=======
		for (int j = 0; j < this.data.info.nodes.size(); j++) {
			try {
				LogisticNode node = this.data.info.nodes.get(j);
				Date date = dateFormat.parse(node.time);
				if (j == 0) {
					year = date.getYear();
					month = date.getMonth();
					day = date.getDate();
					// The label is the text between the first '-' and the first space, which for
					// this pattern is the MM-dd part.
					node.dateLabel = node.time.substring(node.time.indexOf("-") + 1, node.time.indexOf(" "));
				} else {
					// A node on the same calendar day as the last labelled node gets an empty
					// label, so each day's date appears once, on its first node.
					if (year == date.getYear() && month == date.getMonth() && day == date.getDate()) {
						node.dateLabel = "";
					} else {
						year = date.getYear();
						month = date.getMonth();
						day = date.getDate();
						node.dateLabel = node.time.substring(node.time.indexOf("-") + 1, node.time.indexOf(" "));
					}
					// Only labelled nodes after the first can be renamed. A node dated today gets
					// the today string, and one whose next day is today gets the yesterday string;
					// the two cases cannot both match.
					if (!node.dateLabel.equals("")) {
						Date nowdate = new Date();
						if (date.getYear() == nowdate.getYear()
								&& date.getMonth() == nowdate.getMonth()
								&& date.getDate() == nowdate.getDate()) {
							node.dateLabel = this.activity.getString(R.string.shoptoday);
						}
						DateCalendar dc = new DateCalendar(date);
						dc.addDays(1);
						if (dc.getYear() == nowdate.getYear() && dc.getMonth() == nowdate.getMonth() && dc.getDate() == nowdate.getDate()) {
							node.dateLabel = this.activity.getString(R.string.shopyesterday);
						}
					}
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// =======设置包裹物流节点=======
		items = this.data.info.nodes;
		adapter = new LogisticAdapter(this, this.activity, items);
		listView.setAdapter(adapter);
		this.activity.setTitleAndAdapter(data.title, null);
	}

	/**
	 * Clears the header row and inflates one tab per parcel. A single parcel gets an unnumbered
	 * tab that is always selected and has no click listener. Several parcels get numbered tabs
	 * starting at 1, each with a filter listener.
	 */
	public void addHeadItems(List items, LinearLayout layout) {
		inflater = LayoutInflater.from(activity);
		layout.removeAllViewsInLayout();
		if (items.size() == 1) {
			View haedView = null;
			haedView = inflater.inflate(R.layout.head_item, null);
			TextView Id = (TextView) haedView.findViewById(R.id.txtLogisticId);
			TextView Comp = (TextView) haedView.findViewById(R.id.txtLogisticComp);
			TextView Num = (TextView) haedView.findViewById(R.id.txtLogisticNum);
			ActionItem item = (ActionItem) items.get(0);
			Id.setText(activity.getResources().getString(R.string.parcel));
			Comp.setText(item.title);
			Num.setText(item.number);
			haedView.setSelected(true);
			layout.addView(haedView);
		}
		else if (items.size() > 1) {
			for (int i = 0; i < items.size(); i++) {
				View haedView = null;
				haedView = inflater.inflate(R.layout.head_item, null);
				TextView Id = (TextView) haedView.findViewById(R.id.txtLogisticId);
				TextView Comp = (TextView) haedView.findViewById(R.id.txtLogisticComp);
				TextView Num = (TextView) haedView.findViewById(R.id.txtLogisticNum);
				ActionItem item = (ActionItem) items.get(i);
				Id.setText(activity.getResources().getString(R.string.parcel) + (i + 1));
				Comp.setText(item.title);
				Num.setText(item.number);
				if (i > 0) {
					// Every tab after the first gets weight 1 and a 20px left margin. The first
					// tab keeps the layout parameters from its inflated XML.
					LinearLayout.LayoutParams param = new LayoutParams(LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT, 1f);
					param.setMargins(20, 0, 0, 0);
					haedView.setLayoutParams(param);
				}

				// A tab starts out selected exactly when its own item is marked default.
				if (item.isDefault) {
					haedView.setSelected(true);
				} else
					haedView.setSelected(false);

				// The inner loop stops at the first default item, leaving the choice above. If no
				// item is default, it reaches the last index and selects only the tab whose number
				// equals currentNumber. For example, with three parcels, none default, and
				// currentNumber matching the second, only tab 2 ends up selected.
				for (int j = 0; j < items.size(); j++) {
					if (((ActionItem) items.get(j)).isDefault) {
						break;
					} else {
						if (j == items.size() - 1 && !((ActionItem) items.get(j)).isDefault) {
							if ((data.info.currentNumber).equals(item.number)) {
								haedView.setSelected(true);
								break;
							} else {
								haedView.setSelected(false);
								break;
							}
						}
					}
				}

				// The listener receives the full parcel list and this tab's item, so a click can
				// act on all tabs.
				haedView.setOnClickListener(new LogisticFilterClickListener(this, items, item));
				layout.addView(haedView);
			}
		}
	}

	/**
	 * Static so that listener classes can show a prompt with a single neutral close button.
	 */
	public static void showDialog(WeShopLogisticView view, Context context, String message) {
		new AlertDialog.Builder(context).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.close, new LogisticDialogCloseListener(view)).show();
	}

	public static BaseActivity getActivity(WeShopLogisticView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopLogisticView view) {
		return view.handler;
	}

	public static LoadingDialog getLogisticHelper(WeShopLogisticView view) {
		return view.logisticHelper;
	}

	public static LinearLayout getLogisticLayout(WeShopLogisticView view) {
		return view.logisticLayout;
	}

	public static LogisticAdapter getAdapter(WeShopLogisticView view) {
		return view.adapter;
	}

	public static TextView getIntervalText(WeShopLogisticView view) {
		return view.intervalText;
	}

	public static DateFormat getDateFormat(WeShopLogisticView view) {
		return view.dateFormat;
	}

	public static int getYear(WeShopLogisticView view) {
		return view.year;
	}

	public static int getMonth(WeShopLogisticView view) {
		return view.month;
	}

	public static int getDay(WeShopLogisticView view) {
		return view.day;
	}

	public static void setYear(WeShopLogisticView view, int year) {
		view.year = year;
	}

	public static void setMonth(WeShopLogisticView view, int month) {
		view.month = month;
	}

	public static void setDay(WeShopLogisticView view, int day) {
		view.day = day;
	}
}
