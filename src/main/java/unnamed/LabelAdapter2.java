/*
 * Adapter for the grid's label bar, inflating one row per ActionItem. Each bind colours the label
 * by whether its position equals the grid's selected label index and sets a sort arrow from the
 * item's sortState. It also attaches a LabelClickListener2, which selects that label and reloads
 * the grid.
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
import com.mivaro.tejia.client2668033.view.CListGridView;

import java.util.ArrayList;

public final class LabelAdapter2 extends BaseAdapter {
    final CListGridView gridView;
    private ArrayList labels;
    private LayoutInflater inflater;

    public LabelAdapter2(CListGridView gridView, ArrayList labels) {
        this.gridView = gridView;
        this.labels = labels;
        this.inflater = (LayoutInflater) CListGridView.getBaseActivity(gridView).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return this.labels.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.labels.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View v, ViewGroup parent) {
        LabelRowHolder holder;
        View vi = v;
        ActionItem item = (ActionItem) this.labels.get(position);
        // A null label returns the recycled view as it is, which is null when nothing is recycled.
        if (item == null) {
            return vi;
        }
        // Any tagged recycled row is treated as holding a LabelRowHolder, since this adapter
        // inflates only one row layout.
        if (vi == null || vi.getTag() == null) {
            holder = new LabelRowHolder(this);
            vi = this.inflater.inflate(R.layout.labelitem, null);
            holder.label = (TextView) vi.findViewById(R.id.text);
            holder.arrow = (ImageView) vi.findViewById(R.id.arrow);
            vi.setTag(holder);
        } else {
            holder = (LabelRowHolder) vi.getTag();
        }
        // The selected label uses CustomListColor3 and all others use CustomListColor2, so a
        // rebind after the selection changes recolours each row.
        if (CListGridView.getSelectedLabelIndex(this.gridView) == position) {
            holder.label.setTextColor(this.gridView.getResources().getColor(R.color.CustomListColor3));
        } else {
            holder.label.setTextColor(this.gridView.getResources().getColor(R.color.CustomListColor2));
        }
        // A sortState of 10 shows the up arrow and 11 shows the down arrow; any other value leaves
        // the arrow image as it was.
        if (item.sortState == 10) {
            holder.arrow.setImageResource(R.drawable.arrow_label_up);
        } else if (item.sortState == 11) {
            holder.arrow.setImageResource(R.drawable.arrow_label_down);
        }
        holder.label.setText(item.title);
        // The listener goes on the text view, so only taps on the label text select it.
        holder.label.setOnClickListener(new LabelClickListener2(this, item));
        return vi;
    }
}
