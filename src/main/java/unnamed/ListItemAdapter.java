/*
 * Adapter for the feed list. getItemView reuses or inflates one row layout and fills it in one of
 * two ways. A group record becomes a title-only row that loads more when clicked; any other feed
 * item shows an icon, a title and at most one action button. The click listeners keep this adapter
 * to reach the list view and activity, and ActionSingleClickListener swaps in a new adapter after
 * removing an item.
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
import com.mivaro.tejia.client2668033.view.CListView;

import java.util.ArrayList;

public final class ListItemAdapter extends ListAdapterBase {
	final CListView listView;
	BaseActivity activity;
	private int layoutRes;
	/**
	 * The same list object passed to the base class; removal goes through the list view's group
	 * list followed by a new adapter, not through this field.
	 */
	ArrayList items;
	private LayoutInflater inflater;

	ListItemAdapter(CListView listView, BaseActivity activity, ScrollSpeedListener scroller, ArrayList array) {
		super(activity, scroller, array);
		this.listView = listView;
		this.items = array;
		this.layoutRes = R.layout.listitem;
		this.activity = activity;
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int arg0) {
		return items.get(arg0);
	}

	public final long getItemId(int arg0) {
		return arg0;
	}
	
	@Override
	public final View getItemView(int position, View convertView, ViewGroup parent) {
		View row;
		TextView title;
		ImageView icon;
		Button actionButton;
		int layout = layoutRes;
		// Every row uses one layout, so any recycled view can be reused without a type check.
		if (convertView == null) {
			row = inflater.inflate(layout, parent, false);
		} else {
			row = convertView;
		}
		FeedItem item = (FeedItem) items.get(position);
		if (item != null) {
			// Set on every bind; the background is reset because a recycled row may still show the
			// pressed color.
			row.setOnTouchListener(new RowTouchListener2(this));
			row.setBackgroundColor(row.getResources().getColor(R.color.listcolor1));
			if (item instanceof ContentGroupRecord) {
				// While the list is refreshing, a group row is left exactly as it was inflated or
				// recycled.
				if (CListView.isRefreshing(listView) == false) {
					title = (TextView) row.findViewById(R.id.title);
					title.setVisibility(View.VISIBLE);
					title.setText(Html.fromHtml(item.title));
					title.setMinLines(2);
					row.findViewById(R.id.summary).setVisibility(View.GONE);
					row.findViewById(R.id.actionitems).setVisibility(View.GONE);
					// Clicking the group row hides its text and fetches the next page.
					row.setOnClickListener(new CollapseClickListener(this));
				}
			} else {
				row.setClickable(true);
				row.setOnClickListener(new FilterClickListener(this, item));
				icon = (ImageView) row.findViewById(R.id.listicon);
				// imageUrl must be non-null. An empty URL hides the icon; otherwise the image
				// loads at 60 by 60 through the activity's tracker, passing activity.iconBitmap.
				if (!item.imageUrl.equals("")) {
					icon.setVisibility(View.VISIBLE);
					icon.setMinimumWidth(60);
					icon.setMinimumHeight(60);
					activity.tracker.loadImage(activity, 
							ZhuiApi.buildResizedImageUrl(activity, item.imageUrl, 0, 0), icon, 
							activity.iconBitmap, 60, 60, null, 0);
				} else {
					icon.setVisibility(View.GONE);
				}
				title = (TextView) row.findViewById(R.id.title);
				// title must be non-null; an empty title hides the view.
				if (!item.title.equals("")) {
					title.setVisibility(View.VISIBLE);
					title.setText(Html.fromHtml(item.title));
					title.setMinLines(2);
				} else {
					title.setVisibility(View.GONE);
				}
				// The summary stays hidden for every row type.
				row.findViewById(R.id.summary).setVisibility(View.GONE);
				actionButton = (Button) row.findViewById(R.id.actionbtn);
				// Two or more actions show a >> button that opens a chooser; exactly one shows
				// that action's title and runs it directly; none hides the button.
				if (item.actions.size()>1) {
					actionButton.setVisibility(View.VISIBLE);
					actionButton.setText(">>");
					actionButton.setOnClickListener(new ActionMoreClickListener(this, item));
				} else if (item.actions.size()==1) {
					actionButton.setVisibility(View.VISIBLE);
					actionButton.setText(item.actions.get(0).title);
					actionButton.setOnClickListener(new ActionSingleClickListener(this, item));
				} else {
					actionButton.setVisibility(View.GONE);
				}
			}
		}
		return row;
	}
}
