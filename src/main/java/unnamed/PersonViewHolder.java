/*
 * Caches every subview of a person post row, including the retweet block. PersonDetailAdapter
 * looks each one up once per inflated view and reuses them when rows are recycled.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class PersonViewHolder
{
	ImageView avatar;
	TextView name;
	TextView content;
	ImageView picture;
	RelativeLayout reTweet;
	TextView reTweetName;
	TextView reTweetContent;
	ImageView reTweetPicture;
	TextView commentNumber;
	TextView forwardNumber;
	TextView createTime;

	PersonViewHolder(PersonDetailAdapter adapter)
	{
	}
}
