/*
 * Adapter for a person's list of posts: each WeiboItem becomes a row inflated from
 * detailpage_weiboperson_item, with its views cached in a PersonViewHolder tag. A row shows
 * avatar, name and text, plus either the post's own picture or, when it has none, an embedded
 * retweet block. That block carries the retweet's name, text, picture and counts. Image loads go
 * through the activity's tracker at sizes converted by DensityUtil. Picture taps open
 * ImageViewDialogActivity, and row taps run the item's openAction through
 * PersonItemClickListener2.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.PersonDetailPageView;

import java.util.ArrayList;

// 个人详情页帖子列表适配器
public final class PersonDetailAdapter extends BaseAdapter
{
	BaseActivity activity;
	private ArrayList items;
	private LayoutInflater inflater;

	PersonDetailAdapter(PersonDetailPageView pageView, BaseActivity activity1, ArrayList itemlist)
	{
		items = itemlist;
		activity = activity1;
		inflater = (LayoutInflater)activity1.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount()
	{
		return items.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		PersonViewHolder holder;
		View result = convertView;
		WeiboItem item = (WeiboItem)items.get(position);
		boolean needSetValue = false;
		WeiboItem retweet = null;
		// A null entry returns convertView as it was given, without binding anything.
		if(item == null)
		{
			return result;
		}
		else
		{
			// Only a view tagged with a PersonViewHolder is reused; any other view causes a fresh
			// inflation.
			if(convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof PersonViewHolder))
			{
				holder = new PersonViewHolder(this);
				convertView = this.inflater.inflate(R.layout.detailpage_weiboperson_item, null);
				holder.avatar = (ImageView)convertView.findViewById(R.id.avatar);
				holder.name = (TextView)convertView.findViewById(R.id.name);
				holder.content = (TextView)convertView.findViewById(R.id.Content);
				holder.picture = (ImageView)convertView.findViewById(R.id.Picture);
				holder.reTweet = (RelativeLayout)convertView.findViewById(R.id.reTweet);
				holder.reTweetName = (TextView)convertView.findViewById(R.id.reTweetName);
				holder.reTweetContent = (TextView)convertView.findViewById(R.id.reTweetContent);
				holder.reTweetPicture = (ImageView)convertView.findViewById(R.id.reTweetPicture);
				holder.createTime = (TextView)convertView.findViewById(R.id.CreateTime);
				holder.commentNumber = (TextView)convertView.findViewById(R.id.CommentNumber);
				holder.forwardNumber = (TextView)convertView.findViewById(R.id.ForwardNumber);
				convertView.setTag(holder);
				result = convertView;
			}
			else
			{
				holder = (PersonViewHolder)convertView.getTag();
			}

			// String fields are compared with equals(""), so they must not be null. An empty value
			// hides the matching view.
			if(!item.avatar.equals(""))
			{
				holder.avatar.setVisibility(View.VISIBLE);
				// Avatars load at 32 dp converted to pixels, and the resized URL requests the same
				// size.
				int avatarSize = DensityUtil.dipToPx(this.activity, 32f);
				String avatarUrl = ZhuiApi.buildResizedImageUrl(this.activity, item.avatar, avatarSize, avatarSize);
				this.activity.tracker.loadImage(this.activity, avatarUrl, holder.avatar, this.activity.iconBitmap, avatarSize, avatarSize, null, 0);
			}
			else
			{
				holder.avatar.setVisibility(View.GONE);
			}

			if(!item.name.equals(""))
			{
				holder.name.setVisibility(View.VISIBLE);
				holder.name.setText(item.name);
			}
			else
			{
				holder.name.setVisibility(View.GONE);
			}

			if(!item.content.equals(""))
			{
				holder.content.setVisibility(View.VISIBLE);
				holder.content.setText(item.content);
			}
			else
			{
				holder.content.setVisibility(View.GONE);
			}

			ImageView contentPic = null; // 原创微博的内容图片，或者转发微博时的原微博内容图片
			// A post's own picture takes priority: the retweet block is hidden even when
			// item.retweet is set.
			if(!item.picture.equals(""))
			{
				holder.picture.setVisibility(View.VISIBLE);
				contentPic = holder.picture;
				holder.reTweet.setVisibility(View.GONE);
				// Pictures use a square of 150 dp converted to pixels, both in the URL and in the
				// load.
				int picSize = DensityUtil.dipToPx(this.activity, 150f);
				String picUrl = ZhuiApi.buildResizedImageUrl(this.activity, item.picture, picSize, picSize);
				this.activity.tracker.loadImage(this.activity, picUrl, contentPic, this.activity.iconBitmap, picSize, picSize, null, 0);
				holder.picture.setOnClickListener(new PersonPicClickListener(this, item));
			}
			else if(item.retweet == null)
			{
				// 没有转发，没有图片
				holder.reTweet.setVisibility(View.GONE);
				holder.picture.setVisibility(View.GONE);
			}
			else
			{
				// 有转发内容
				holder.reTweet.setVisibility(View.VISIBLE);
				holder.picture.setVisibility(View.GONE);
				// contentPic is pointed at the retweet picture view, so the load below targets
				// that view.
				contentPic = holder.reTweetPicture;
				if(item.retweet != null)
				{
					retweet = item.retweet;
					needSetValue = true;
				}
			}

			// needSetValue becomes true only in the retweet branch, so retweet is non-null here.
			if(needSetValue)
			{
				if(!retweet.name.equals(""))
				{
					holder.reTweetName.setVisibility(View.VISIBLE);
					holder.reTweetName.setText(retweet.name);
				}
				else
				{
					holder.reTweetName.setVisibility(View.GONE);
				}

				if(!retweet.content.equals(""))
				{
					holder.reTweetContent.setVisibility(View.VISIBLE);
					holder.reTweetContent.setText(retweet.content);
				}
				else	
				{
					holder.reTweetContent.setVisibility(View.GONE);
				}

				if(!retweet.picture.equals(""))
				{
					holder.reTweetPicture.setVisibility(View.VISIBLE);
					int picSize = DensityUtil.dipToPx(this.activity, 150f);
					String picUrl = ZhuiApi.buildResizedImageUrl(this.activity, retweet.picture, picSize, picSize);
					this.activity.tracker.loadImage(this.activity, picUrl, contentPic, this.activity.iconBitmap, picSize, picSize, null, 0);
					holder.reTweetPicture.setOnClickListener(new RetweetPicClickListener(this, retweet));
				}
				else	
				{
					holder.reTweetPicture.setVisibility(View.GONE);
				}

				// The comment and forward counts come from the retweet item, each prefixed with
				// its string resource.
				holder.commentNumber.setText(this.activity.getString(R.string.comment) + retweet.commentNumber);
				holder.forwardNumber.setText(this.activity.getString(R.string.forward) + retweet.forwardNumber);
			}

			if(!item.createTime.equals(""))
			{
				holder.createTime.setVisibility(View.VISIBLE);
				holder.createTime.setText(item.createTime);
			}
			else
			{
				holder.createTime.setVisibility(View.GONE);
			}

			// Each bind sets a fresh touch listener for the press colors and resets the background
			// to listcolor1, which clears any press color left on a recycled view.
			convertView.setOnTouchListener(new ListTouchListener(this));
			convertView.setBackgroundColor(convertView.getResources().getColor(R.color.listcolor1));
			convertView.setClickable(true);
			convertView.setOnClickListener(new PersonItemClickListener2(this, item));
		}

		// result is the newly inflated view on a fresh bind, and otherwise the recycled one.
		return result;
	}
}
