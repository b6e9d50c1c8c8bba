/*
 * Builds the rows of a full-width feed list whose entries are ItemGroup objects, and wires each
 * row's clicks to small listener classes. getItemView picks a layout per item. Content type 2 is
 * drawn as a weibo post in a recycled listitemfull_weibo row that keeps a WeiboRowHolder in its
 * tag. Every other non-null item gets a freshly inflated listitemfull row with an icon, a
 * thumbnail, a title, a summary, a date and an action button. The listeners it creates read the
 * package-visible activity, listView and items fields back from this adapter.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.MyGridImageView;
import com.mivaro.tejia.client2668033.view.CListFullView;

import java.util.ArrayList;

public final class FeedListAdapter extends ListAdapterBase {
   /**
    * Fetched once in the constructor from the activity's layout inflater service and used for
    * every row this adapter inflates.
    */
   private LayoutInflater inflater;
   /**
    * The owning list view. Listeners reach its loading state, legacy items, scroll listener and
    * fetch task through static helpers on CListFullView.
    */
   final CListFullView listView;
   BaseActivity activity;
   /**
    * The same list reference that is handed to the superclass; getCount, getItem and getItemView
    * all read this field.
    */
   ArrayList items;

   /**
    * The list is stored by reference, so entries the caller later adds or removes change what
    * getCount reports.
    */
   FeedListAdapter(CListFullView listView, BaseActivity activity, ScrollSpeedListener scrollListener, ArrayList items) {
      super(activity, scrollListener, items);
      this.listView = listView;
      this.items = items;
      this.activity = activity;
      this.inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
      // The id is simply the position, so an id follows the slot and not the item when the list
      // changes.
      return (long)position;
   }

   @Override
   public final View getItemView(int position, View convertView, ViewGroup parent) {
      ItemGroup item = (ItemGroup)this.items.get(position);
      View row;
      // A null entry returns convertView unchanged, which may itself be null.
      if(item == null) {
         row = convertView;
      } else {
         // Stays false unless the weibo branch has built the row; when it is false, the generic
         // layout below is inflated and replaces whatever row holds.
         boolean isWeibo = false;
         // Missing content or type 0 skips straight to the generic layout.
         if(item.content != null && item.content.type != 0) {
            switch(item.content.type) {
            case 1:
               // Type 1 and unknown types keep convertView for now, but the generic inflate below
               // replaces it in the returned row.
               row = convertView;
               break;
            case 2: {
               WeiboRowHolder holder;
               // A recycled view is reused only if its tag is a WeiboRowHolder, because generic
               // rows set no tag and must never be cast.
               if(convertView != null && convertView.getTag() != null && convertView.getTag() instanceof WeiboRowHolder) {
                  holder = (WeiboRowHolder)convertView.getTag();
                  row = convertView;
               } else {
                  holder = new WeiboRowHolder(this, (byte)0);
                  // The row is inflated without a parent and then tagged with its holder, so later
                  // binds skip every findViewById call.
                  row = this.inflater.inflate(R.layout.listitemfull_weibo, (ViewGroup)null);
                  holder.avatar = (ImageView)row.findViewById(R.id.Avatar);
                  holder.picture = (ImageView)row.findViewById(R.id.Picture);
                  holder.name = (TextView)row.findViewById(R.id.Name);
                  holder.createTime = (TextView)row.findViewById(R.id.CreateTime);
                  holder.content = (TextView)row.findViewById(R.id.Content);
                  holder.commentNumber = (TextView)row.findViewById(R.id.CommentNumber);
                  holder.forwardNumber = (TextView)row.findViewById(R.id.ForwardNumber);
                  holder.reTweet = (RelativeLayout)row.findViewById(R.id.reTweet);
                  holder.reTweetName = (TextView)row.findViewById(R.id.reTweetName);
                  holder.reTweetContent = (TextView)row.findViewById(R.id.reTweetContent);
                  holder.reTweetPicture = (ImageView)row.findViewById(R.id.reTweetPicture);
                  row.setTag(holder);
               }

               // Each weibo text field must be non-null. An empty string hides its view, and any
               // other value is parsed as HTML.
               if(!item.content.weibo.name.equals("")) {
                  holder.name.setVisibility(View.VISIBLE);
                  holder.name.setText(Html.fromHtml(item.content.weibo.name));
               } else {
                  holder.name.setVisibility(View.GONE);
               }

               if(!item.content.weibo.createTime.equals("")) {
                  holder.createTime.setVisibility(View.VISIBLE);
                  holder.createTime.setText(Html.fromHtml(item.content.weibo.createTime));
               } else {
                  holder.createTime.setVisibility(View.GONE);
               }

               if(!item.content.weibo.content.equals("")) {
                  holder.content.setVisibility(View.VISIBLE);
                  holder.content.setText(Html.fromHtml(item.content.weibo.content));
               } else {
                  holder.content.setVisibility(View.GONE);
               }

               // Each label string is followed directly by its count, for example the comment
               // label then 12.
               holder.commentNumber.setText(this.activity.getString(R.string.comment) + item.content.weibo.commentNumber);
               holder.forwardNumber.setText(this.activity.getString(R.string.forward) + item.content.weibo.forwardNumber);
               if(!item.content.weibo.avatar.equals("")) {
                  holder.avatar.setVisibility(View.VISIBLE);
                  // The avatar is requested as a 32dp square converted to pixels, with
                  // icon32Bitmap as the placeholder.
                  int avatarSize = DensityUtil.dipToPx(this.activity, 32.0F);
                  this.activity.tracker.loadImage(this.activity, ZhuiApi.buildResizedImageUrl(this.activity, item.content.weibo.avatar, avatarSize, avatarSize), holder.avatar, this.activity.icon32Bitmap, avatarSize, avatarSize, null, 0);
               } else {
                  holder.avatar.setVisibility(View.GONE);
               }

               // When there is a retweet, the retweet block replaces the post's own picture, which
               // is hidden. Only the retweet's picture is loaded.
               if(item.content.weibo.retweet != null) {
                  holder.reTweet.setVisibility(View.VISIBLE);
                  holder.picture.setVisibility(View.GONE);
                  holder.reTweetName.setText("@" + item.content.weibo.retweet.name + ":");
                  holder.reTweetContent.setText(item.content.weibo.retweet.content);
                  if(!item.content.weibo.retweet.picture.equals("")) {
                     holder.reTweetPicture.setVisibility(View.VISIBLE);
                     // Only the width is fixed at 150dp in pixels; the height is passed as 0 both
                     // to the URL builder and to loadImage.
                     int pictureWidth = DensityUtil.dipToPx(this.activity, 150.0F);
                     this.activity.tracker.loadImage(this.activity, ZhuiApi.buildResizedImageUrl(this.activity, item.content.weibo.retweet.picture, pictureWidth, 0), holder.reTweetPicture, this.activity.iconBitmap, pictureWidth, 0, null, 0);
                     holder.reTweetPicture.setClickable(true);
                     holder.reTweetPicture.setOnClickListener(new ReTweetImageClickListener(this, item));
                  } else {
                     holder.reTweetPicture.setVisibility(View.GONE);
                  }
               } else {
                  holder.reTweet.setVisibility(View.GONE);
                  // Without a retweet, the post's own picture is shown when it is non-empty, and
                  // tapping it opens it in a dialog.
                  if(!item.content.weibo.picture.equals("")) {
                     holder.picture.setVisibility(View.VISIBLE);
                     int pictureWidth = DensityUtil.dipToPx(this.activity, 150.0F);
                     this.activity.tracker.loadImage(this.activity, ZhuiApi.buildResizedImageUrl(this.activity, item.content.weibo.picture, pictureWidth, 0), holder.picture, this.activity.iconBitmap, pictureWidth, 0, null, 0);
                     holder.picture.setClickable(true);
                     holder.picture.setOnClickListener(new WeiboPictureClickListener(this, item));
                  } else {
                     holder.picture.setVisibility(View.GONE);
                  }
               }

               isWeibo = true;
               break;
            }
            default:
               row = convertView;
               break;
            }

            // The row is null here only when a type 1 or unknown item arrived without a recycled
            // view.
            if(row != null) {
               row.setOnTouchListener(new PressTouchListener(this));
               row.setBackgroundColor(row.getResources().getColor(R.color.listcolor1));
            }
         } else {
            row = convertView;
         }

         // The generic layout never reuses convertView. Each bind inflates a new row, so no
         // listener or visibility carries over from earlier items.
         if(!isWeibo) {
            ZhuiApi.printDebug("微博列表 view new");
            row = this.inflater.inflate(R.layout.listitemfull, (ViewGroup)null);
            // The loading indicator starts hidden. LoadMoreClickListener shows it when a load-more
            // row is tapped.
            row.findViewById(R.id.loading).setVisibility(View.GONE);
            row.findViewById(R.id.listicon).setVisibility(View.VISIBLE);
            // iconUrl and imageUrl must be non-null, since only summary and addDate are
            // null-checked below.
            if(!item.iconUrl.equals("")) {
               ImageView iconView = (ImageView)row.findViewById(R.id.listicon);
               // The icon is sized to wrap its content, and 0 by 0 is passed as the requested
               // size.
               iconView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
               iconView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
               this.activity.tracker.loadImage(this.activity, ZhuiApi.buildResizedImageUrl(this.activity, item.iconUrl, 0, 0), iconView, this.activity.iconBitmap, 0, 0, null, 0);
            }

            if(!item.imageUrl.equals("")) {
               MyGridImageView smallImage = (MyGridImageView)row.findViewById(R.id.imgsmall);
               smallImage.setVisibility(View.VISIBLE);
               // The thumbnail is requested at 90 by 90, with no dp conversion, unlike the 150dp
               // weibo pictures.
               this.activity.tracker.loadImage(this.activity, ZhuiApi.buildResizedImageUrl(this.activity, item.imageUrl, 90, 90), smallImage, this.activity.iconBitmap, 90, 90, null, 0);
               smallImage.setClickable(true);
               smallImage.setOnClickListener(new SmallImageClickListener(this, item));
            } else {
               row.findViewById(R.id.imgsmall).setVisibility(View.GONE);
            }

            TextView titleView = (TextView)row.findViewById(R.id.title);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(Html.fromHtml(item.title));
            if(item.summary != null && !item.summary.equals("")) {
               TextView summaryView = (TextView)row.findViewById(R.id.summary);
               summaryView.setText(Html.fromHtml(item.summary));
               summaryView.setVisibility(View.VISIBLE);
            } else {
               row.findViewById(R.id.summary).setVisibility(View.GONE);
            }

            if(item.addDate != null && !item.addDate.equals("")) {
               TextView dateView = (TextView)row.findViewById(R.id.adddate);
               dateView.setText(Html.fromHtml(item.addDate));
               dateView.setVisibility(View.VISIBLE);
            } else {
               row.findViewById(R.id.adddate).setVisibility(View.GONE);
            }

            // actions that are not the row's default action get the button
            int buttonActionCount = 0;
            // The actions list must be non-null here. For example, [default A, B] gives a count of
            // 1 and [A, B, C] gives 3.
            for(int index = 0; index < item.actions.size(); ++index) {
               if(!item.actions.get(index).isDefault) {
                  ++buttonActionCount;
               }
            }

            Button actionButton = (Button)row.findViewById(R.id.actionbtn);
            // With two or more, the button keeps its layout text and opens a chooser listing all
            // of the item's actions.
            if(buttonActionCount > 1) {
               actionButton.setVisibility(View.VISIBLE);
               actionButton.setOnClickListener(new ActionListClickListener(this, item));
            } else if(buttonActionCount == 1) {
               for(int index = 0; index < item.actions.size(); ++index) {
                  if(!item.actions.get(index).isDefault) {
                     actionButton.setVisibility(View.VISIBLE);
                     actionButton.setText(item.actions.get(index).title);
                     ActionItem action = item.actions.get(index);
                     actionButton.setOnClickListener(new ItemActionClickListener(this, action, item));
                     break;
                  }
               }
            } else {
               // With none, the button is hidden, and the row's own click still runs the default
               // action.
               actionButton.setVisibility(View.GONE);
            }

            // The touch listener restores the same stripe colour on release, because it receives
            // the same position.
            row.setOnTouchListener(new RowTouchListener(this, position));
            // Rows alternate colours by position: position 3 gets listcolor1 and position 4 gets
            // listcolor2.
            if(position % 2 == 1) {
               row.setBackgroundColor(row.getResources().getColor(R.color.listcolor1));
            } else {
               row.setBackgroundColor(row.getResources().getColor(R.color.listcolor2));
            }
         }

         // A LegacyEntry row acts as the load-more row. It gets the transparent icon, its title, a
         // hidden summary and a LoadMoreClickListener.
         if(item instanceof LegacyEntry) {
            // While the list is loading, this row gets no click listener at all, so a tap cannot
            // start a second load.
            if(!CListFullView.isLoading(this.listView)) {
               ((ImageView)row.findViewById(R.id.listicon)).setImageResource(R.drawable.transparent);
               TextView titleView = (TextView)row.findViewById(R.id.title);
               titleView.setVisibility(View.VISIBLE);
               titleView.setText(Html.fromHtml(item.title));
               row.findViewById(R.id.summary).setVisibility(View.GONE);
               row.setOnClickListener(new LoadMoreClickListener(this));
            }
         } else {
            // Every other item opens its default action, or its first action, when the row is
            // tapped.
            row.setClickable(true);
            row.setOnClickListener(new RowClickListener(this, item));
         }
      }

      return row;
   }
}
