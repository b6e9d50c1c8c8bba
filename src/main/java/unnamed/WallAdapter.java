/*
 * Binds a list of ItemData entries to rows of four layouts chosen by item.info.type: 1 for shop, 2
 * for weibo, 3 for forum, anything else for a default row. getView reuses a recycled row only when
 * its tag holds the holder class for that type. Otherwise it inflates a new row, finds the child
 * views once, styles the row through ModulePageLayout and stores the holder as the tag. Each bind
 * then fills the text, starts image loads through the page's image loader and attaches fresh touch
 * and click listeners. Those listeners read context, config and layout back from this adapter.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.ModulePageLayout;

import java.util.ArrayList;

public final class WallAdapter extends BaseAdapter {
	/**
	 * Package-private so the listener classes can start activities with it.
	 */
	Context context; 
	/**
	 * config.style is passed to applyBackground; values above 7 also add alternating row colours,
	 * with 8 and 9 choosing which colour pair.
	 */
	ModuleConfig config;
	private LayoutInflater inflater;
	/**
	 * Stored as given; getView casts each entry to ItemData.
	 */
	private ArrayList items;
	/**
	 * Last colour returned by applyBackground, overwritten at every inflate and applied to that
	 * row's text views.
	 */
	private int textColor;
	final ModulePageLayout layout;

	public WallAdapter(ModulePageLayout paramModulePageLayout,
	    Context paramContext, ArrayList paramArrayList, ModuleConfig paramModuleConfig)
	{
		super();
		layout = paramModulePageLayout;
		this.context = paramContext;
		this.items = paramArrayList;
		this.config = paramModuleConfig;
		// Obtained once from the context and reused for every inflate.
		this.inflater = ((LayoutInflater)paramContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	public final int getCount()
	{
		return this.items.size();
	}

	public final Object getItem(int paramInt)
	{
		return this.items.get(paramInt);
	}

	/**
	 * The id is just the position, so it does not follow an item when the list changes.
	 */
	public final long getItemId(int paramInt)
	{
		return paramInt;
	}

	/**
	 * Returns convertView unchanged, without listeners, when the item or its info is null;
	 * otherwise returns a bound row for the item's type.
	 */
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		ItemData item = (ItemData)this.items.get(position);
		View view = convertView;
		if (item == null)
			return view;

		WeiboViewHolder weiboHolder;
		ShopViewHolder shopHolder;
		ForumViewHolder forumHolder;
		DefaultViewHolder defaultHolder;
		if (item.info == null)
			return view;
		// The type picks the layout, the holder class and the binding code; each case sets view
		// before the shared listener step below.
		switch (item.info.type) {
			case 1:
			{
				// The instanceof test rejects a null tag or a row built for another type, so such
				// a row is not reused and a fresh one is inflated.
				if (convertView != null && convertView.getTag() instanceof ShopViewHolder) {
					shopHolder = (ShopViewHolder)convertView.getTag();
					view = convertView;
				}
				else {
					// Inflated with no parent; the holder keeps the findViewById results so later
					// binds skip the lookups.
					view = this.inflater.inflate(R.layout.moduleitem_wbwall_shop, null);
					shopHolder = new ShopViewHolder(this);
					shopHolder.title = ((TextView)view.findViewById(R.id.wbwall_shop_title));
					shopHolder.summary = ((TextView)view.findViewById(R.id.wbwall_shop_summary));
					shopHolder.image = ((ImageView)view.findViewById(R.id.wbwall_shop_image));
					// applyBackground styles the row and returns the text colour used for all of
					// its text views.
					this.textColor = ModulePageLayout.applyBackground(this.layout, view, this.config.style);
					shopHolder.title.setTextColor(this.textColor);
					shopHolder.summary.setTextColor(this.textColor);
					// Style 8 picks evenColor or oddColor by position parity and style 9 the alt
					// pair, e.g. position 4 under style 9 gets altEvenColor.
					if (this.config.style > 7)
					{
						if (this.config.style == 8)
						{
							if (position % 2 == 0)
								view.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).evenColor);
							else
								view.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).oddColor);
						}
						else if (this.config.style == 9)
						{
							if (position % 2 == 0)
								view.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).altEvenColor);
							else
								view.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).altOddColor);
						}
					}

					// The tag is what lets later calls recognise and reuse this row.
					view.setTag(shopHolder);
				}

				shopHolder.title.setText(item.title);
				// The summary is interpreted as HTML; the title is set as plain text.
				shopHolder.summary.setText(Html.fromHtml(item.summary));
				// An empty url means no image load is started.
				String url = "";
				if ((item.info.type == 2) && 
					(item.info.weibo != null) && 
					(item.imageUrl.equals(""))) {
					if ((item.info.weibo.retweet != null) && 
							(!item.info.weibo.retweet.picture.equals("")))
						url = item.info.weibo.retweet.picture;
				}
				else
					url = item.imageUrl;
				if (!url.equals("")) {
					// Example: a page width of 720 px, with 20 dip being 40 px at density 2, gives
					// 680 px for both the resize request and the loader.
					int i = ModulePageLayout.getPageWidth(this.layout);
					int j = DensityUtil.dipToPx(this.context, 20.0F);
					ModulePageLayout.getImageLoader(this.layout).loadImage(this.context, 
							ZhuiApi.buildResizedImageUrl(this.context, url, i - j, 0), 
							shopHolder.image, 
							ModulePageLayout.getLoadingBitmap(this.layout), 
							i - j, 0, null, 0);
				}
				break;
			}
			case 2:
			{
				// Avatar size in pixels, used for both width and height.
				int pictureWidth = DensityUtil.dipToPx(this.context, 32.0F);
				if (convertView != null && convertView.getTag() instanceof WeiboViewHolder) {
					// ViewHolder already inited
					weiboHolder = (WeiboViewHolder)convertView.getTag();
					view = convertView;
				} else {
					weiboHolder = new WeiboViewHolder(this);
					view = this.inflater.inflate(R.layout.listitemfull_weibo, null);
					weiboHolder.avatar = ((ImageView)view.findViewById(R.id.Avatar));
					weiboHolder.picture = ((ImageView)view.findViewById(R.id.Picture));
					weiboHolder.name = ((TextView)view.findViewById(R.id.Name));
					weiboHolder.createTime = ((TextView)view.findViewById(R.id.CreateTime));
					weiboHolder.content = ((TextView)view.findViewById(R.id.Content));
					weiboHolder.commentNumber = ((TextView)view.findViewById(R.id.CommentNumber));
					weiboHolder.forwardNumber = ((TextView)view.findViewById(R.id.ForwardNumber));
					weiboHolder.reTweetLayout = ((RelativeLayout)view.findViewById(R.id.reTweet));
					weiboHolder.reTweetName = ((TextView)view.findViewById(R.id.reTweetName));
					weiboHolder.reTweetContent = ((TextView)view.findViewById(R.id.reTweetContent));
					weiboHolder.reTweetPicture = ((ImageView)view.findViewById(R.id.reTweetPicture));
					this.textColor = ModulePageLayout.applyBackground(this.layout, view, this.config.style);
					weiboHolder.name.setTextColor(this.textColor);
					weiboHolder.createTime.setTextColor(this.textColor);
					weiboHolder.content.setTextColor(this.textColor);
					weiboHolder.commentNumber.setTextColor(this.textColor);
					weiboHolder.forwardNumber.setTextColor(this.textColor);
					weiboHolder.reTweetName.setTextColor(this.textColor);
					weiboHolder.reTweetContent.setTextColor(this.textColor);
					if (this.config.style > 7)
					{
						if (this.config.style == 8)
						{
							if (position % 2 == 0)
								view.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).evenColor);
							else
								view.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).oddColor);
						}
						else if (this.config.style == 9)
						{
							if (position % 2 == 0)
								view.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).altEvenColor);
							else
								view.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).altOddColor);
						}
					}

					view.setTag(weiboHolder);
				}
				// Name, time and content are interpreted as HTML.
				weiboHolder.name.setText(Html.fromHtml(item.info.weibo.name));
				weiboHolder.createTime.setText(Html.fromHtml(item.info.weibo.createTime));
				weiboHolder.content.setText(Html.fromHtml(item.info.weibo.content));
				// The localized label is concatenated directly with the count, e.g. the comment
				// label followed by 5.
				weiboHolder.commentNumber.setText(this.context.getString(R.string.comment) + item.info.weibo.commentNumber);
				weiboHolder.forwardNumber.setText(this.context.getString(R.string.forward) + item.info.weibo.forwardNumber);
				if (!item.info.weibo.avatar.equals(""))
					ModulePageLayout.getImageLoader(this.layout).loadImage(this.context, item.info.weibo.avatar, weiboHolder.avatar, 
							ModulePageLayout.getDefaultBitmap(this.layout), pictureWidth, pictureWidth, null, 0);
				// A retweet shows the retweet box and hides the post's own picture, so only one
				// image area is visible per row.
				if (item.info.weibo.retweet != null)
				{
					weiboHolder.reTweetLayout.setVisibility(View.VISIBLE);
					weiboHolder.picture.setVisibility(View.GONE);
					weiboHolder.reTweetName.setText("@" + item.info.weibo.retweet.name + ":");
					weiboHolder.reTweetContent.setText(item.info.weibo.retweet.content);
					if (!item.info.weibo.retweet.picture.equals(""))
					{
						weiboHolder.reTweetPicture.setVisibility(View.VISIBLE);
						// Retweet and own pictures both request a 150 dip width.
						int k = DensityUtil.dipToPx(this.context, 150.0F);
						ModulePageLayout.getImageLoader(this.layout).loadImage(this.context, 
								ZhuiApi.buildResizedImageUrl(this.context, item.info.weibo.retweet.picture, k, 0), weiboHolder.reTweetPicture, 
								ModulePageLayout.getLoadingBitmap(this.layout), k, 0, null, 0);
						weiboHolder.reTweetPicture.setClickable(true);
						// A new listener is set on each bind so the click opens the picture of the
						// item currently in this row.
						weiboHolder.reTweetPicture.setOnClickListener(new RetweetImageClickListener(this, item));
					}
					else {
						weiboHolder.reTweetPicture.setVisibility(View.GONE);
					}
				} else {
					// With no retweet the box is hidden and the post's own picture is shown only
					// when non-empty.
					weiboHolder.reTweetLayout.setVisibility(View.GONE);
					if (!item.info.weibo.picture.equals("")) {
						weiboHolder.picture.setVisibility(View.VISIBLE);
						int i1 = DensityUtil.dipToPx(this.context, 150.0F);
						ModulePageLayout.getImageLoader(this.layout)
								.loadImage(this.context, ZhuiApi.buildResizedImageUrl(this.context, item.info.weibo.picture, i1, 0), weiboHolder.picture, ModulePageLayout.getLoadingBitmap(this.layout), i1, 0, null, 0);
						weiboHolder.picture.setClickable(true);
						weiboHolder.picture.setOnClickListener(new PictureClickListener(this, item));
					} else {
						weiboHolder.picture.setVisibility(View.GONE);
					}
				}
				break;
			}
			// Forum rows follow the same reuse-or-inflate pattern with their own holder.
			case 3:
				if (convertView != null && convertView.getTag() instanceof ForumViewHolder) {
					view = convertView;
					forumHolder = (ForumViewHolder)convertView.getTag();
				} else {
					view = this.inflater.inflate(R.layout.moduleitem_wbwall_forum, null);
					forumHolder = new ForumViewHolder(this);
					forumHolder.title = ((TextView)view.findViewById(R.id.wbwall_forum_title));
					forumHolder.image = ((ImageView)view.findViewById(R.id.wbwall_forum_image));
					forumHolder.content = ((TextView)view.findViewById(R.id.wbwall_forum_content));
					forumHolder.date = ((TextView)view.findViewById(R.id.wbwall_forum_date));
					this.textColor = ModulePageLayout.applyBackground(this.layout, view, this.config.style);
					forumHolder.title.setTextColor(this.textColor);
					forumHolder.content.setTextColor(this.textColor);
					forumHolder.date.setTextColor(this.textColor);
					if (this.config.style > 7)
					{
						if (this.config.style == 8)
						{
							if (position % 2 == 0)
								view.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).evenColor);
							else
								view.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).oddColor);
						}
						else if (this.config.style == 9)
						{
							if (position % 2 == 0)
								view.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).altEvenColor);
							else
								view.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).altOddColor);
						}
					}

					view.setTag(forumHolder);
				}

				forumHolder.title.setText(item.info.forum.title);
				forumHolder.content.setText(item.info.forum.content);
				forumHolder.date.setText(item.info.forum.createTime);
				if (!item.info.forum.image.equals(""))
				{
					// The page width times 3, integer-divided by 2, is converted as dip; e.g. a
					// page width of 300 gives 450 dip.
					int m = DensityUtil.dipToPx(this.context, (float) (ModulePageLayout.getPageWidth(this.layout) * 3 / 2));
					ModulePageLayout.getImageLoader(this.layout).loadImage(this.context, 
							ZhuiApi.buildResizedImageUrl(this.context, item.info.forum.image, m, 0), forumHolder.image, 
							ModulePageLayout.getLoadingBitmap(this.layout), m, 0, null, 0);
					forumHolder.image.setClickable(true);
					forumHolder.image.setOnClickListener(new ForumImageClickListener(this, item));
				} else {
					// Clearing the drawable, the listener and clickability keeps a reused row from
					// showing or opening the previous item's image.
					forumHolder.image.setImageDrawable(null);
					forumHolder.image.setOnClickListener(null);
					forumHolder.image.setClickable(false);
				}
				break;
			// Any type other than 1, 2 or 3 uses the default layout with only a title and an
			// image.
			default:
				if (convertView != null && convertView.getTag() instanceof DefaultViewHolder) {
					defaultHolder = (DefaultViewHolder)convertView.getTag();
					view = convertView;
				} else {
					view = this.inflater.inflate(R.layout.moduleitem_wbwall_default, null);
					defaultHolder = new DefaultViewHolder(this);
					defaultHolder.title = ((TextView)view.findViewById(R.id.wbwall_default_title));
					defaultHolder.image = ((ImageView)view.findViewById(R.id.wbwall_default_image));
					this.textColor = ModulePageLayout.applyBackground(this.layout, view, this.config.style);
					defaultHolder.title.setTextColor(this.textColor);
					if (this.config.style > 7)
					{
						if (this.config.style == 8)
						{
							if (position % 2 == 0)
								view.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).evenColor);
							else
								view.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).oddColor);
						}
						else if (this.config.style == 9)
						{
							if (position % 2 == 0)
								view.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).altEvenColor);
							else
								view.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).altOddColor);
						}
					}

					view.setTag(defaultHolder);
				}

				// An empty title is hidden so it takes no space in the row.
				if (!item.title.equals(""))
				{
					defaultHolder.title.setVisibility(View.VISIBLE);
					defaultHolder.title.setText(item.title);
				} else {
					defaultHolder.title.setVisibility(View.GONE);
				}
				if (!item.imageUrl.equals("")) {
					defaultHolder.image.setVisibility(View.VISIBLE);
					// The target width comes from DensityUtil.scaleToWidth, given the page width
					// and the item's imageWidth.
					int i2 = DensityUtil.scaleToWidth(
								ModulePageLayout.getPageWidth(this.layout), item.imageWidth, true);
					ModulePageLayout.getImageLoader(this.layout)
							.loadImage(this.context, ZhuiApi.buildResizedImageUrl(this.context, item.imageUrl, i2, 0),
									defaultHolder.image, ModulePageLayout.getLoadingBitmap(this.layout), i2, 0, null, 0);
					// This break skips the line below that hides the image.
					break;
				}
				defaultHolder.image.setVisibility(View.GONE);
				break;
			}
			// Listeners are replaced on every bind, so a recycled row reports its current position
			// and item.
			if (view != null)
			{
				view.setClickable(true);
				// The touch listener returns false, so taps still reach the click listener set
				// next.
				view.setOnTouchListener(new ItemTouchListener2(this, position));
				view.setOnClickListener(new ItemClickListener2(this, item));
			}
			return view;
	}
}
