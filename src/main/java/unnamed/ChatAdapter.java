/*
 * List adapter for the chat history, backed by the message list it is given. Callers add items to
 * that list and then call notifyDataSetChanged. Rows with a nonzero uid are chat bubbles, built
 * from the received or sent layout through a ChatViewHolder kept in the view's tag. A uid-0 row
 * shows only a progress indicator and loads the next page when tapped. An empty addDate hides a
 * row's time bar, which is how the 20-minute rule reaches the screen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;

import java.util.ArrayList;

public final class ChatAdapter extends BaseAdapter
{
    BaseActivity activity;
    final WeShopMessageHistroyListView listView;
    private LayoutInflater inflater;
    private int fromViewType;
    private int toViewType;
    /**
     * Holds the list reference passed in. ApplyHistoryTask reassigns it to the view's messages
     * list when it loads later pages.
     */
    ArrayList messages;
    private int avatarSize;//默认头像大小

    public ChatAdapter(WeShopMessageHistroyListView listView, BaseActivity activity, ArrayList messages)
    {
        super();
        this.fromViewType = 0;
        this.toViewType = 1;
        this.listView = listView;
        this.activity = activity;
        this.messages = messages;
        this.inflater = LayoutInflater.from(activity);
        
        // 默认头像大小
        this.avatarSize = DensityUtil.dipToPx(activity, 48.0f);
    }

    public final int getCount()
    {
        return this.messages.size();
    }

    public final Object getItem(int position)
    {
        return this.messages.get(position);
    }

    public final long getItemId(int position)
    {
        return position;
    }

    public final int getViewTypeCount()
    {
        return 2;
    }

    public int getItemViewType(int position)
    {
        MessageItem2 message = (MessageItem2) this.messages.get(position);
        // Received messages use type 0 and sent ones type 1, matching the two layouts, so recycled
        // views come back with the same bubble side.
        return (message.isReceive) ? 0 : this.toViewType;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        return getChatItemView(position, convertView, parent);
    }

    private View getChatItemView(int position, View convertView, ViewGroup parent)
    {
        ChatViewHolder viewHolder;
        View view;
        MessageItem2 message = (MessageItem2) this.messages.get(position);
        // 如果UID不为0的话
        if(message.uid != ((long)0))
        {
            // Placeholder rows carry no tag, so a recycled placeholder row is never treated as a
            // bubble; a fresh layout is inflated instead.
            if(convertView == null || convertView.getTag() == null)
            {
                viewHolder = new ChatViewHolder(this.listView);
                // 可定制的到底是加载哪个xml
                if(message.isReceive)
                {
                    view = View.inflate(this.activity, R.layout.shop_chat_from_item, null);
                }
                else
                {
                    view = View.inflate(this.activity, R.layout.shop_chat_to_item, null);
                }
                // 时间条
                viewHolder.timeText = (TextView)view.findViewById(R.id.chatTime);
                // 头像
                viewHolder.avatar = (ImageView)view.findViewById(R.id.chatImg);
                // 消息容器
                view.findViewById(R.id.chatMsgLayout);
                // 消息文本
                viewHolder.messageText = (TextView)view.findViewById(R.id.chatMsgText);
                // 图片容器
                view.findViewById(R.id.chatMsgImg);
                // 引用图片
                viewHolder.attachImage = (ImageView)view.findViewById(R.id.chatAttach);
        
                // The holder kept in the tag lets a recycled row skip the findViewById lookups.
                view.setTag(viewHolder);
            }
            else
            {
                view = convertView;
                viewHolder = (ChatViewHolder)view.getTag();
            }
            
            // 头像
            activity.tracker.loadImage(activity, ZhuiApi.buildResizedImageUrl(this.activity, message.avatar, avatarSize, avatarSize), viewHolder.avatar, this.activity.icon32Bitmap, avatarSize, avatarSize, null, 0);
            viewHolder.avatar.setOnClickListener(new OpenProfileClickListener(this, message));
            
            if(!(message.msg == null || message.msg.equals("")))
            {
                //文本消息
                viewHolder.messageText.setVisibility(View.VISIBLE);
                // Example: a 1080 px wide screen caps the text at 540 px.
                viewHolder.messageText.setMaxWidth(this.activity.screenWidth * 1 / 2);// 最大宽度为屏幕宽度的一半
                viewHolder.messageText.setText(message.msg);
            }
            else
            {
                viewHolder.messageText.setVisibility(View.GONE);
            }
            // 隐藏时间条
            if(message.addDate.equals(""))
            {
                viewHolder.timeText.setVisibility(View.GONE);
            }
            else
            {
                // 时间条显示
                viewHolder.timeText.setVisibility(View.VISIBLE);
                // 设置时间文本
                viewHolder.timeText.setText(message.addDate);
            }
            // itemId 0 means no referenced item, so the thumbnail is hidden. Otherwise a tap opens
            // the item panel.
            if(message.itemId == ((long)0))
            {
                viewHolder.attachImage.setVisibility(View.GONE);
            }
            else
            {
                viewHolder.attachImage.setVisibility(View.VISIBLE);
                viewHolder.attachImage.setOnClickListener(new ShowImageClickListener(this, message));

            }
        }
        else if(WeShopMessageHistroyListView.isLoading(this.listView) && convertView != null)
        {
            view = convertView;
        }
        else
        {
            //加载中...
            view = this.inflater.inflate(R.layout.listitemfull, null);
            view.findViewById(R.id.loading).setVisibility(View.VISIBLE);
            view.findViewById(R.id.listicon).setVisibility(View.GONE);
            view.findViewById(R.id.imgsmall).setVisibility(View.GONE);
            view.findViewById(R.id.summary).setVisibility(View.GONE);
            view.findViewById(R.id.adddate).setVisibility(View.GONE);
            view.findViewById(R.id.actionbtn).setVisibility(View.GONE);
            view.findViewById(R.id.title).setVisibility(View.GONE);
            view.setOnClickListener(new RefreshClickListener4(this));
        }
        return view;
    }
}
