/*
 * Adapter for a row of sort labels, where each entry is an ActionItem. getView reuses the holder
 * cached in the view tag. It colors the title by whether the position equals the list view's
 * selected label, picks an up or down arrow from the sort state, and attaches a click listener on
 * every bind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListView;

import java.util.ArrayList;

public final class LabelAdapter4 extends BaseAdapter {
	/**
	 * Raw list of ActionItem entries; a null entry is allowed and is handled in getView.
	 */
	private ArrayList items;
	final CListView listView;
	private LayoutInflater inflater;
	BaseActivity activity;
	
	public LabelAdapter4(CListView listView, BaseActivity activity, ArrayList items) {
		this.listView = listView;
		this.activity = activity;
		this.items = items;
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View view;
		ItemViewHolder3 viewHolder;
		ActionItem item = (ActionItem) items.get(position);
		// For a null entry the recycled view is returned untouched, with no holder or listener
		// applied.
		if (item == null) {
			view = convertView;
		} else {
			// A recycled view without a tag gets a fresh layout, so the cast below only sees views
			// this adapter has tagged.
			if (convertView == null || convertView.getTag() == null) {
				viewHolder = new ItemViewHolder3(this);
				view = inflater.inflate(R.layout.labelitem, null);
				viewHolder.title = (TextView) view.findViewById(R.id.text);
				viewHolder.icon = (ImageView) view.findViewById(R.id.arrow);
				view.setTag(viewHolder);
			} else {
				view = convertView;
				viewHolder = (ItemViewHolder3) convertView.getTag();
			}
			// Example: with selected label 2, position 2 gets the first color and every other
			// position gets the second.
			if (CListView.getSelectedLabel(listView) == position) {
				viewHolder.title.setTextColor(listView.getResources().getColor(R.color.CustomListColor3));
			} else {
				viewHolder.title.setTextColor(listView.getResources().getColor(R.color.CustomListColor2));
			}
			// State 10 shows the up arrow and 11 the down arrow; any other value keeps whatever
			// image the recycled view already had.
			if (item.sortState == 10) {
				viewHolder.icon.setImageResource(R.drawable.arrow_label_up);
			} else if (item.sortState == 11) {
				viewHolder.icon.setImageResource(R.drawable.arrow_label_down);
			}
			viewHolder.title.setText(item.title);
			// A new listener is set on each bind, so a recycled title always acts on its current
			// item.
			viewHolder.title.setOnClickListener(new ShopItemClickListener(this, item));
		}
		return view;
	}
}
