package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.BaseMenuBar;

import java.util.ArrayList;

/** 菜单栏的行：各动作项；有回调时加一行交给回调；页面动作带图片时加一行保存图片 */
public final class MenuBarAdapter extends BaseAdapter {
	final BaseMenuBar menuBar;
	final BaseActivity activity;
	final String label;
	private ArrayList items;
	private int extraRows;

	public MenuBarAdapter(BaseMenuBar menuBar, BaseActivity activity, ArrayList items) {
		this.menuBar = menuBar;
		this.activity = activity;
		this.items = items == null ? new ArrayList() : items;
		// label holds the page's image URL; an empty one means no save-image row.
		this.label = activity.actionItem == null ? "" : activity.actionItem.imageUrl;
		// Rows after the items: 0, 1 or 2. Example: 3 items with a callback and an image URL gives
		// getCount 5.
		this.extraRows = (BaseMenuBar.getCallback(menuBar) != null ? 1 : 0) + (label.equals("") ? 0 : 1);
	}

	@Override
	public final int getCount() {
		return items.size() + extraRows;
	}

	@Override
	public final Object getItem(int position) {
		// Extra rows have no backing item, so they return null.
		return position < items.size() ? items.get(position) : null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder2 holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.option_item, null);
			holder = new ItemViewHolder2(this);
			holder.icon = (ImageView) convertView.findViewById(R.id.image);
			holder.title = (TextView) convertView.findViewById(R.id.text);
			convertView.setTag(holder);
		} else
			holder = (ItemViewHolder2) convertView.getTag();
		// Reset on every bind, because a recycled row may still show the icon of another item.
		holder.icon.setVisibility(View.GONE);
		if (position < items.size()) {
			ActionItem item = (ActionItem) items.get(position);
			holder.title.setText(item.title);
			if (!item.imageUrl.equals("")) {
				holder.icon.setVisibility(View.VISIBLE);
				activity.tracker.loadImage(activity, item.imageUrl, holder.icon, 48, 48, null, 0);
			}
			// A new listener on every bind, since the row view may be recycled for another item.
			convertView.setOnClickListener(new ItemClickListener5(this, item));
		} else if (position == items.size() && BaseMenuBar.getCallback(menuBar) != null) {
			holder.title.setText(R.string.option);
			convertView.setOnClickListener(new MenuBarClickListener2(this));
		} else {
			holder.title.setText(R.string.img);
			convertView.setOnClickListener(new SearchClickListener2(this));
		}
		return convertView;
	}
}
