/*
 * Caches the child views of a weibo row, including the retweet box and its views, so WallAdapter
 * looks them up once per inflated row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class WeiboViewHolder
{
  ImageView avatar;
  TextView name;
  TextView createTime;
  TextView content;
  TextView commentNumber;
  TextView forwardNumber;
  ImageView picture;
  RelativeLayout reTweetLayout;
  TextView reTweetName;
  TextView reTweetContent;
  ImageView reTweetPicture;

  WeiboViewHolder(WallAdapter adapter) {}
}
