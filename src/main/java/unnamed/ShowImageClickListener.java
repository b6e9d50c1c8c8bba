/*
 * Attachment click handler that opens the item panel for the message's referenced item. It scans
 * the history view's item list for the first entry whose id equals the message's itemId. It fills
 * the panel's image, title and detail from that entry, slides the panel down into place and sets
 * the arrow to hide it again. If the list is null or has no match, nothing happens.
 */
package unnamed;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.mivaro.tejia.client2668033.view.WeShopMessageHistroyListView;

final class ShowImageClickListener implements View.OnClickListener
{
    final ChatAdapter adapter;
    private MessageItem2 message;

    ShowImageClickListener(ChatAdapter adapter, MessageItem2 message)
    {
        this.adapter = adapter;
        this.message = message;
    }

    public final void onClick(View view)
    {
        if(WeShopMessageHistroyListView.getItems(this.adapter.listView) != null)
        {
            for (Object entry : WeShopMessageHistroyListView.getItems(this.adapter.listView))
            {
                MessageItem item = (MessageItem) entry;
                if(item.id == message.itemId)
                {
                	// Square image edge at 3/5 of the screen width, for example 648 px on a 1080
                	// px screen; used for both the layout and the resized image request.
                	int trsize = this.adapter.activity.screenWidth*3/5;//屏幕宽度的3/5
                    WeShopMessageHistroyListView.getItemImage(this.adapter.listView).getLayoutParams().width = trsize;
                    WeShopMessageHistroyListView.getItemImage(this.adapter.listView).getLayoutParams().height = trsize;
                    WeShopMessageHistroyListView.getItemImage(this.adapter.listView).setScaleType(ImageView.ScaleType.FIT_XY);
                    this.adapter.activity.tracker.loadImage(this.adapter.activity, ZhuiApi.buildResizedImageUrl(this.adapter.activity, item.imageUrl, trsize, trsize), WeShopMessageHistroyListView.getItemImage(this.adapter.listView), this.adapter.activity.iconBitmap, trsize, trsize, null, 0);
                    WeShopMessageHistroyListView.getItemTitle(this.adapter.listView).setText(item.title);
                    WeShopMessageHistroyListView.getItemDetail(this.adapter.listView).setText(item.detail.format());
                    WeShopMessageHistroyListView.getItemPanel(this.adapter.listView).setVisibility(View.VISIBLE);
                    // Starts one screen height above its place and slides to rest over 500 ms; the
                    // listener turns the arrow at start and end.
                    TranslateAnimation animation = new TranslateAnimation(0, 0, this.adapter.activity.screenHeight * -1, 0);
                    animation.setAnimationListener(new RotateAnimationListener(this));
                    animation.setDuration(500);
                    WeShopMessageHistroyListView.getItemPanel(this.adapter.listView).startAnimation(animation);
                    WeShopMessageHistroyListView.getArrowView(this.adapter.listView).setOnClickListener(new HideImageClickListener(this));
                    return;
                }
            }
        }
    }
}
