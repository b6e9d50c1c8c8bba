/*
 * Lists the payment options from a PaylistActivity's payItems. Each row is inflated from
 * paylistitem, gets an icon from the drawable named "paylogo_" plus its logoKey, and gets a
 * PaylistItemClickListener bound to its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.PaylistActivity;
import com.mivaro.tejia.client2668033.R;

import java.util.ArrayList;

/**
 * 支付项列表适配器
 */
public final class PaylistAdapter extends BaseAdapter {
	
	final PaylistActivity activity;
	/**
	 * Holds the activity's own list rather than a copy, so the activity's later changes show after
	 * notifyDataSetChanged.
	 */
	ArrayList items;
	Context context;
	private LayoutInflater inflater;
	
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
		// Row ids are simply the positions.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		
		// A new row is inflated on every call; convertView is not reused.
		View view = inflater.inflate(R.layout.paylistitem, null);
		ImageView logoImage = (ImageView) view.findViewById(R.id.listicon);
		// For logoKey 1 the lookup below asks for drawable "paylogo_1"; getIdentifier returns 0
		// when no such drawable exists.
		TextView textView = (TextView) view.findViewById(R.id.name);
		
		// 加载新的图片资源
		logoImage.setImageResource(activity.getResources().getIdentifier(
				"paylogo_" + ((PaylistItem)items.get(position)).logoKey,
				"drawable", activity.getPackageName()));
		
		textView.setText(((PaylistItem) items.get(position)).title);
		// Each row gets its own listener holding its position, so clicks resolve to the item at
		// that index.
		view.setOnClickListener(new PaylistItemClickListener(this, position));
		return view;
		
	}
	
	public PaylistAdapter(PaylistActivity activity, Context context) {
		super();
		this.activity = activity;
		items = activity.payItems;
		this.context = context;
		inflater = (LayoutInflater) this.context.getSystemService(
				android.content.Context.LAYOUT_INFLATER_SERVICE);
	}
	
}
