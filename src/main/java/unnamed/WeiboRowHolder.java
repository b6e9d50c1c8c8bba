/*
 * Caches the views of a listitemfull_weibo row. FeedListAdapter fills it once at inflation and
 * stores it as the row's tag, and callers construct it through the byte constructor.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class WeiboRowHolder {
   ImageView avatar;
   ImageView picture;
   TextView name;
   TextView createTime;
   TextView content;
   TextView commentNumber;
   TextView forwardNumber;
   RelativeLayout reTweet;
   TextView reTweetName;
   TextView reTweetContent;
   ImageView reTweetPicture;

   private WeiboRowHolder(FeedListAdapter adapter) {
   }

   WeiboRowHolder(FeedListAdapter adapter, byte unused) {
      this(adapter);
   }
}
