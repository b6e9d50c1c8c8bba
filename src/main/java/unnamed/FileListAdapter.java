package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.FileListActivity;

import java.util.ArrayList;

/** 文件列表的行：第一行回到上一级，其余为目录里的文件，点击交给 FileItemClickListener */
public final class FileListAdapter extends BaseAdapter {
	final FileListActivity activity;
	/**
	 * Raw list. Every element must be a String, because getView casts it.
	 */
	private ArrayList names;

	public FileListAdapter(FileListActivity activity, ArrayList names) {
		this.activity = activity;
		this.names = names;
	}

	@Override
	public final int getCount() {
		return names.size();
	}

	@Override
	public final Object getItem(int position) {
		return names.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		TextView view = (TextView) (convertView != null ? convertView
				: View.inflate(activity, android.R.layout.simple_list_item_1, null));
		view.setText((String) names.get(position));
		// A new listener is set per bind so a recycled row reports its current position, not an
		// old one.
		view.setOnClickListener(new FileItemClickListener(this, position));
		return view;
	}
}
