/*
 * Binds a list of logistic nodes to rows of the logistic view. Rows are recycled through a
 * LogisticViewHolder stored as the view tag. The first row is highlighted, and each row shows the
 * node's date label, a trimmed time and the info text. setItems swaps the list, after which the
 * caller must notify the adapter.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopLogisticView;

import java.util.List;

// 物流列表适配器
public final class LogisticAdapter extends BaseAdapter {

    public LogisticAdapter(WeShopLogisticView weshoplogisticview, BaseActivity baseactivity, List list) {
        logisticView = weshoplogisticview;
        activity = baseactivity;
        inflater = LayoutInflater.from(activity);
        items = list;
    }

    /**
     * Replaces the backing list only; notifyDataSetChanged is left to the caller, as
     * LogisticUpdateTask does.
     */
    public final void setItems(List list) {
        items = list;
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int i) {
        return items.get(i);
    }

    /**
     * The position doubles as the id, so ids change when the list changes.
     */
    public final long getItemId(int i) {
        return i;
    }

    public final View getView(int i, View view, ViewGroup viewgroup) {
        LogisticViewHolder logisticviewholder;
        // A recycled view without a tag is treated like a missing view and inflated afresh.
        if (view == null || view.getTag() == null) {
            logisticviewholder = new LogisticViewHolder(logisticView);
            view = inflater.inflate(R.layout.shop_logistic_item, null);
            logisticviewholder.date = (TextView) view.findViewById(R.id.date);
            logisticviewholder.time = (TextView) view.findViewById(R.id.time);
            logisticviewholder.info = (TextView) view.findViewById(R.id.info);
            logisticviewholder.infoLayout = (RelativeLayout) view.findViewById(R.id.infoLayout);
            view.setTag(logisticviewholder);
        } else {
            logisticviewholder = (LogisticViewHolder) view.getTag();
        }
        // Both branches set the background and text colors, because a recycled row may still carry
        // the other case's styling.
        if (i == 0) {
            logisticviewholder.infoLayout.setBackgroundResource(R.drawable.bg_shop_logistic_red);
            logisticviewholder.time.setTextColor(logisticView.getResources().getColor(android.R.color.white));
            logisticviewholder.info.setTextColor(logisticView.getResources().getColor(android.R.color.white));
        } else {
            logisticviewholder.infoLayout.setBackgroundResource(R.drawable.bg_shop_logistic_grey);
            logisticviewholder.time.setTextColor(Color.parseColor("#444649"));
            logisticviewholder.info.setTextColor(Color.parseColor("#444649"));
        }
        LogisticNode logisticnode = (LogisticNode) items.get(i);
        // A node on the same day as the one before it has an empty label, so its date view is
        // hidden.
        if (logisticnode.dateLabel.equals("")) {
            logisticviewholder.date.setVisibility(View.GONE);
        } else {
            logisticviewholder.date.setVisibility(View.VISIBLE);
            logisticviewholder.date.setText(logisticnode.dateLabel);
        }
        // Keeps the text between the first space and the last colon, so a time part "08:30:15"
        // displays as "08:30".
        logisticviewholder.time.setText(logisticnode.time.substring(logisticnode.time.indexOf(" ") + 1, logisticnode.time.lastIndexOf(":")));
        logisticviewholder.info.setText(logisticnode.info);
        return view;
    }

    private WeShopLogisticView logisticView;
    private BaseActivity activity;
    private LayoutInflater inflater;
    private List items;
}
