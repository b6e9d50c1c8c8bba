/*
 * Binds feed items to the rows of the full list, stripes rows by position and wires each row's
 * touch and click handlers. A TitleItem becomes a retry row that restarts loading when tapped. Any
 * other item gets its icon, its title and an action button whose behaviour depends on how many
 * actions the item has. Tapping a normal row hands the item to the list view, which reloads the
 * list for it.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListFullView;

import java.util.ArrayList;

public final class FullListAdapter extends ListAdapterBase {

	final CListFullView listView;
	BaseActivity activity;
	ArrayList items;
	private LayoutInflater inflater;
	private int layoutRes;

	FullListAdapter(CListFullView listView, BaseActivity activity,
			ScrollSpeedListener ssl, ArrayList items) {
		super(activity,ssl,items);
		this.listView = listView;
		this.items = items;
		this.layoutRes = R.layout.listitemfull;
		this.activity = activity;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getItemView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		int thisRes = layoutRes;

		// A recycled row is reused when one is given. Because it may last have shown either kind
		// of item, each branch sets the visibility of the child views it relies on.
		if (view == null) {
			view = inflater.inflate(thisRes, parent, false);
		}

		FeedItem listItem = (FeedItem) (items.get(position));

		if (listItem == null) {
			return view;
		}

		// Odd and even positions use two colours, and the touch listener restores the same colour
		// after a press.
		if (position % 2 == 1) {
			view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
		} else {
			view.setBackgroundColor(view.getResources().getColor(R.color.listcolor2));
		}

		view.setOnTouchListener(new ItemTouchListener3(this,position));
		
		if (listItem instanceof TitleItem) {
			// While the list view is loading, the retry row is left as it was inflated or
			// recycled.
			if (!CListFullView.isLoading(listView)) {
				TextView tv = (TextView) view.findViewById(R.id.title);
				tv.setVisibility(View.VISIBLE);
				tv.setText(Html.fromHtml(listItem.title));
				view.findViewById(R.id.summary).setVisibility(View.GONE);

				view.findViewById(R.id.actionitems).setVisibility(View.GONE);
				view.setOnClickListener(new RetryClickListener2(this));
			}
		} else {
			view.setClickable(true);
			view.setOnClickListener(new ItemClickListener4(this, listItem));

			view.findViewById(R.id.loading).setVisibility(View.GONE);

			// 设置图像
			if (!listItem.iconUrl.equals("")) {
				ImageView img = (ImageView) view.findViewById(R.id.listicon);
				activity.tracker.loadImage(activity, listItem.iconUrl, img, activity.iconBitmap, 0, 0,null,0);
			}

			TextView titleView = (TextView) view.findViewById(R.id.title);
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(Html.fromHtml(listItem.title));
			
			view.findViewById(R.id.summary).setVisibility(View.GONE);
				
			Button actButton = (Button) view.findViewById(R.id.actionbtn);
	
			// More than one action shows ">>" and opens a chooser, exactly one action shows its
			// title and starts it directly, and no actions hides the button.
			if (listItem.actions.size() > 1) {
				actButton.setVisibility(View.VISIBLE);
				actButton.setText(">>");
				actButton.setOnClickListener(new MultiActionListener(this, listItem));
			} else if (listItem.actions.size() == 1) {
				actButton.setVisibility(View.VISIBLE);
				actButton.setText(listItem.actions.get(0).title);
				actButton.setOnClickListener(new SingleActionListener(this, listItem));
			} else {
				actButton.setVisibility(View.GONE);
			}
		}
		return view;
	}
}
