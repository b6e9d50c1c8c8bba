package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.MyApplication;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.main;

import java.util.ArrayList;

/** 首页底部栏：各动作的图标和名称，购物车（250）带件数，最后一项“更多” */
public final class GridAdapter extends BaseAdapter {
	/**
	 * Reuses a recycled row when given one, so every view set below must be reset for each
	 * position.
	 */
	private Context context;
	private ArrayList items;
	private LayoutInflater inflater;
	private ImageLoader loader;

	public GridAdapter(Context context, main activity, ArrayList items) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
		this.loader = new ImageLoader(context);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView : inflater.inflate(R.layout.griditem, parent, false);
		ImageView icon = (ImageView) view.findViewById(R.id.ItemImage);
		TextView text = (TextView) view.findViewById(R.id.ItemText);
		ActionItem item = (ActionItem) items.get(position);
		// Clears the previous item's picture so a recycled row doesn't show it while the new image
		// loads.
		icon.setImageBitmap(null);
		if (item.actionType == 0) {
			icon.setImageResource(R.drawable.icon_unfold);
			text.setText(R.string.more);
		} else {
			// The count appears only above zero, e.g. the title followed by "(3)" for three items.
			text.setText(item.actionType == 250 && MyApplication.cartCount > 0 ? item.title + "(" + MyApplication.cartCount + ")" : item.title);
			// Width and height 0 load the image without downscaling.
			loader.loadImage(context, item.imageUrl, icon, 0, 0, "png", 0);
		}
		return view;
	}
}
