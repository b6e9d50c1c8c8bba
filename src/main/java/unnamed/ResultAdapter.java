package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** SimpleAdapter 式的适配器：每行一个 Map，keys 的值依次填进 columnIds 的视图（文字，或 Bitmap/资源ID 图片），可按词首筛选 */
public class ResultAdapter extends BaseAdapter implements Filterable {
	List items;
	ArrayList allItems;
	String[] keys;
	int[] columnIds;
	private int layout;
	private LayoutInflater inflater;
	private OptionListFilter filter;

	public ResultAdapter(Context context, List items, int layout, String[] keys, int[] columnIds) {
		this.items = items;
		this.layout = layout;
		this.keys = keys;
		this.columnIds = columnIds;
		this.inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflating with the parent but not attaching gives the row the parent's layout params.
		View row = convertView != null ? convertView : inflater.inflate(layout, parent, false);
		Map data = (Map) items.get(position);
		// keys and columnIds are parallel; keys must be at least as long as columnIds.
		for (int i = 0; i < columnIds.length; i++) {
			View v = row.findViewById(columnIds[i]);
			Object value = data.get(keys[i]);
			// Text views show toString() of the value, or "" for null. An Integer is taken as a
			// drawable resource id; any other value leaves an image view unchanged.
			if (v instanceof TextView)
				((TextView) v).setText(value instanceof CharSequence ? (CharSequence) value : value == null ? "" : value.toString());
			else if (v instanceof ImageView && value instanceof Bitmap)
				((ImageView) v).setImageBitmap((Bitmap) value);
			else if (v instanceof ImageView && value instanceof Integer)
				((ImageView) v).setImageResource((Integer) value);
		}
		return row;
	}

	public Filter getFilter() {
		if (filter == null)
			filter = new OptionListFilter(this, (byte) 0);
		return filter;
	}
}
