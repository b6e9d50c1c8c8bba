package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopMessageLastListView;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public final class MessageListAdapter extends ListAdapterBase {
    BaseActivity activity = null;

    private WeShopMessageLastListView listView = null;

    private LayoutInflater inflater = null;

    private List list = null;

    public MessageListAdapter(WeShopMessageLastListView listView,
            BaseActivity activity, ScrollSpeedListener listener, List list) {
        super(activity, listener, list);

        this.listView = listView;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.list = list;
    }

    @Override
    public final int getCount() {
        return list.size();
    }

    @Override
    public final Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getItemView(final int position, View convertView,
            ViewGroup parent) {
        View convertView1 = convertView;

        MessageViewHolder holder = null;

        ChatItem f = (ChatItem) list.get(position);

        if (((ChatItem) list.get(position)).userId == 0) {
            // userId 为 0 的条目沿用原有视图
        } else {
            if ((convertView1 != null) && (convertView1.getTag() != null)) {
                holder = (MessageViewHolder) convertView1.getTag();
            } else {
                convertView1 = inflater.inflate(R.layout.shop_message_history_item, null);

                holder = new MessageViewHolder(listView);

                // Init ViewHolder
                holder.avatar = (ImageView) convertView1.findViewById(R.id.avatar);
                holder.contact = (TextView) convertView1.findViewById(R.id.lblContact);
                holder.count = (TextView) convertView1.findViewById(R.id.msgCount);
                holder.message = (TextView) convertView1.findViewById(R.id.lblMessage);
                holder.date = (TextView) convertView1.findViewById(R.id.lblDate);

                convertView1.setTag(holder);
            }

            holder.contact.setText(f.contact);
            if (f.count == 0) {
                holder.count.setVisibility(View.INVISIBLE);
            } else {
                holder.count.setVisibility(View.VISIBLE);
                if (f.count > 99) {
                    holder.count.setText("99+");
                } else {
                    holder.count.setText(f.count + "");
                }
            }
            holder.message.setText(f.message);

            try {
                if ((f.date != null) && !f.date.equals("")) {
                    Date date = getFullDateFormat(listView).parse(f.date);
                    String s = getDayDateFormat(listView).format(date);
                    holder.date.setText(s);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            activity.tracker.loadImage(activity, ZhuiApi
                            .buildResizedImageUrl(activity, f.avatar, 0, 0),
                    holder.avatar, 0, 0, null, 0);

            convertView1.setOnClickListener(new MessageItemClickListener(MessageListAdapter.this, f));
        }

        return convertView1;
    }

    private static java.text.DateFormat getFullDateFormat(WeShopMessageLastListView listView) {
        return WeShopMessageLastListView.getFullDateFormat(listView);
    }

    private static java.text.DateFormat getDayDateFormat(WeShopMessageLastListView listView) {
        return WeShopMessageLastListView.getDayDateFormat(listView);
    }
}
