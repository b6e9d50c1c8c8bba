package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopSelectCityView;

import java.util.ArrayList;

/** 省市区县列表：前几行是已选的上级地区，其后是本级可选项 */
public final class CityListAdapter extends BaseAdapter {
	final WeShopSelectCityView view;
	final ArrayList items;
	private final android.content.Context context;

	public CityListAdapter(WeShopSelectCityView view, android.content.Context context, ArrayList items) {
		this.view = view;
		this.context = context;
		this.items = items;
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

	/**
	 * Rows before the selected index are the parent regions already chosen, and rows from it on
	 * are this level's options.
	 */
	public final View getView(int position, View convertView, ViewGroup parent) {
		TextViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.simplespinner_item, null);
			holder = new TextViewHolder(this, (byte) 0);
			holder.textView = (TextView) convertView;
			convertView.setTag(holder);
		} else {
			holder = (TextViewHolder) convertView.getTag();
		}
		holder.textView.setText(((IdNameItem) items.get(position)).name);
		int selected = WeShopSelectCityView.getSelectedIndex(view);
		if (position >= selected) {
			convertView.setBackgroundResource(R.color.listcolor1);
		} else if (position == 1) {
			// Keeps listcolor2's RGB with alpha 0x7f, about 50%. For example, 0xFF336699 becomes
			// 0x7F336699.
			convertView.setBackgroundColor(context.getResources().getColor(R.color.listcolor2) & 0x00ffffff | 0x7f000000); // listcolor2 半透明
		} else {
			convertView.setBackgroundResource(R.color.listcolor2);
		}
		// New listeners are set on every bind, so a recycled row reports its current position.
		convertView.setOnClickListener(new CityItemClickListener(this, position));
		convertView.setOnTouchListener(new CityItemTouchListener(this, position));
		return convertView;
	}
}
