/*
 * Adapter for the gallery view's row of labels, each backed by an ActionItem. It highlights the
 * label at the gallery's selected index and draws a sort arrow from the item's sortState. Each
 * title is wired so that a tap selects that label and reloads the gallery. Views are recycled
 * through a LabelHolder stored in the view tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListGalleryView;

import java.util.ArrayList;

public final class LabelAdapter3 extends BaseAdapter {
	final CListGalleryView galleryView;
	private ArrayList items;

	private LayoutInflater inflater;

	public LabelAdapter3(CListGalleryView galleryView, ArrayList items) {
		this.galleryView = galleryView;
		this.items = items;
		this.inflater = (LayoutInflater) CListGalleryView.getActivity(galleryView).getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		LabelHolder holder;
		View item = convertView;
		ActionItem labelItem = (ActionItem) this.items.get(position);
		// A null entry returns the convertView unchanged, and that view may itself be null.
		if (labelItem == null) {
			return item;
		}

		// Any tagged view is reused, because this adapter tags views only with LabelHolder.
		if (item == null || item.getTag() == null) {
			holder = new LabelHolder(this);

			item = inflater.inflate(R.layout.labelitem, null);
			holder.titleView = (TextView) item.findViewById(R.id.text);
			holder.arrowView = (ImageView) item.findViewById(R.id.arrow);
			item.setTag(holder);
		} else {
			holder = (LabelHolder) item.getTag();
		}

		// The selected index is read from the gallery on every bind, so the highlight follows the
		// gallery's current selection.
		if (CListGalleryView.getSelectedIndex(galleryView) == position) {
			holder.titleView.setTextColor(galleryView.getResources().getColor(R.color.CustomListColor3));
		} else {
			holder.titleView.setTextColor(galleryView.getResources().getColor(R.color.CustomListColor2));
		}

		// sortState 10 shows the up arrow and 11 shows the down arrow. Any other value leaves the
		// arrow image as it was.
		if (labelItem.sortState == 10) {
			holder.arrowView.setImageResource(R.drawable.arrow_label_up);
		} else if (labelItem.sortState == 11) {
			holder.arrowView.setImageResource(R.drawable.arrow_label_down);
		}

		holder.titleView.setText(labelItem.title);

		holder.titleView.setOnClickListener(new LabelClickListener3(this, labelItem));

		return item;
	}
}
