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
	Context context; 
	ModuleConfig config;
	private LayoutInflater inflater;
	private ArrayList items;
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

	public final long getItemId(int paramInt)
	{
		return paramInt;
	}

	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
	{
		ItemData localItemData = (ItemData)this.items.get(paramInt);
		View localView = paramView;
		if (localItemData == null)
			return localView;

		WeiboViewHolder localWeiboViewHolder;
		ShopViewHolder localShopViewHolder;
		ForumViewHolder localForumViewHolder;
		DefaultViewHolder localDefaultViewHolder;
		if (localItemData.info == null)
			return localView;
		switch (localItemData.info.type) {
			case 1:
			{
				if (paramView != null && paramView.getTag() instanceof ShopViewHolder) {
					localShopViewHolder = (ShopViewHolder)paramView.getTag();
					localView = paramView;
				}
				else {
					localView = this.inflater.inflate(R.layout.moduleitem_wbwall_shop, null);
					localShopViewHolder = new ShopViewHolder(this);
					localShopViewHolder.title = ((TextView)localView.findViewById(R.id.wbwall_shop_title));
					localShopViewHolder.summary = ((TextView)localView.findViewById(R.id.wbwall_shop_summary));
					localShopViewHolder.image = ((ImageView)localView.findViewById(R.id.wbwall_shop_image));
					this.textColor = ModulePageLayout.applyBackground(this.layout, localView, this.config.style);
					localShopViewHolder.title.setTextColor(this.textColor);
					localShopViewHolder.summary.setTextColor(this.textColor);
					if (this.config.style > 7)
					{
						if (this.config.style == 8)
						{
							if (paramInt % 2 == 0)
								localView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).evenColor);
							else
								localView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).oddColor);
						}
						else if (this.config.style == 9)
						{
							if (paramInt % 2 == 0)
								localView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).altEvenColor);
							else
								localView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).altOddColor);
						}
					}

					localView.setTag(localShopViewHolder);
				}

				if (!localItemData.title.equals(""))
					localShopViewHolder.title.setText(localItemData.title);
				else
					localShopViewHolder.title.setText("");
				if (!localItemData.summary.equals(""))
					localShopViewHolder.summary.setText(Html.fromHtml(localItemData.summary));
				else
					localShopViewHolder.summary.setText("");
				String url = "";
				if ((localItemData.info.type == 2) && 
					(localItemData.info.weibo != null) && 
					(localItemData.imageUrl.equals(""))) {
					if ((localItemData.info.weibo.retweet != null) && 
							(!localItemData.info.weibo.retweet.picture.equals("")))
						url = localItemData.info.weibo.retweet.picture;
				}
				else
					url = localItemData.imageUrl;
				if (!url.equals("")) {
					int i = ModulePageLayout.getPageWidth(this.layout);
					int j = DensityUtil.dipToPx(this.context, 20.0F);
					ModulePageLayout.getImageLoader(this.layout).loadImage(this.context, 
							ZhuiApi.buildResizedImageUrl(this.context, url, i - j, 0), 
							localShopViewHolder.image, 
							ModulePageLayout.getLoadingBitmap(this.layout), 
							i - j, 0, null, 0);
				}
				break;
			}
			case 2:
			{
				int pictureWidth = DensityUtil.dipToPx(this.context, 32.0F);
				if (paramView != null && paramView.getTag() instanceof WeiboViewHolder) {
					// ViewHolder already inited
					localWeiboViewHolder = (WeiboViewHolder)paramView.getTag();
					localView = paramView;
				} else {
					localWeiboViewHolder = new WeiboViewHolder(this);
					localView = this.inflater.inflate(R.layout.listitemfull_weibo, null);
					localWeiboViewHolder.avatar = ((ImageView)localView.findViewById(R.id.Avatar));
					localWeiboViewHolder.picture = ((ImageView)localView.findViewById(R.id.Picture));
					localWeiboViewHolder.name = ((TextView)localView.findViewById(R.id.Name));
					localWeiboViewHolder.createTime = ((TextView)localView.findViewById(R.id.CreateTime));
					localWeiboViewHolder.content = ((TextView)localView.findViewById(R.id.Content));
					localWeiboViewHolder.commentNumber = ((TextView)localView.findViewById(R.id.CommentNumber));
					localWeiboViewHolder.forwardNumber = ((TextView)localView.findViewById(R.id.ForwardNumber));
					localWeiboViewHolder.reTweetLayout = ((RelativeLayout)localView.findViewById(R.id.reTweet));
					localWeiboViewHolder.reTweetName = ((TextView)localView.findViewById(R.id.reTweetName));
					localWeiboViewHolder.reTweetContent = ((TextView)localView.findViewById(R.id.reTweetContent));
					localWeiboViewHolder.reTweetPicture = ((ImageView)localView.findViewById(R.id.reTweetPicture));
					this.textColor = ModulePageLayout.applyBackground(this.layout, localView, this.config.style);
					localWeiboViewHolder.name.setTextColor(this.textColor);
					localWeiboViewHolder.createTime.setTextColor(this.textColor);
					localWeiboViewHolder.content.setTextColor(this.textColor);
					localWeiboViewHolder.commentNumber.setTextColor(this.textColor);
					localWeiboViewHolder.forwardNumber.setTextColor(this.textColor);
					localWeiboViewHolder.reTweetName.setTextColor(this.textColor);
					localWeiboViewHolder.reTweetContent.setTextColor(this.textColor);
					if (this.config.style > 7)
					{
						if (this.config.style == 8)
						{
							if (paramInt % 2 == 0)
								localView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).evenColor);
							else
								localView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).oddColor);
						}
						else if (this.config.style == 9)
						{
							if (paramInt % 2 == 0)
								localView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).altEvenColor);
							else
								localView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).altOddColor);
						}
					}

					localView.setTag(localWeiboViewHolder);
				}
				if (!localItemData.info.weibo.name.equals(""))
					localWeiboViewHolder.name.setText(Html.fromHtml(localItemData.info.weibo.name));
				else
					localWeiboViewHolder.name.setText("");
				if (!localItemData.info.weibo.createTime.equals(""))
					localWeiboViewHolder.createTime.setText(Html.fromHtml(localItemData.info.weibo.createTime));
				else
					localWeiboViewHolder.createTime.setText("");
				if (!localItemData.info.weibo.content.equals(""))
					localWeiboViewHolder.content.setText(Html.fromHtml(localItemData.info.weibo.content));
				else
					localWeiboViewHolder.content.setText("");
				localWeiboViewHolder.commentNumber.setText(this.context.getString(R.string.comment) + localItemData.info.weibo.commentNumber);
				localWeiboViewHolder.forwardNumber.setText(this.context.getString(R.string.forward) + localItemData.info.weibo.forwardNumber);
				if (!localItemData.info.weibo.avatar.equals(""))
					ModulePageLayout.getImageLoader(this.layout).loadImage(this.context, localItemData.info.weibo.avatar, localWeiboViewHolder.avatar, 
							ModulePageLayout.getDefaultBitmap(this.layout), pictureWidth, pictureWidth, null, 0);
				if (localItemData.info.weibo.retweet != null)
				{
					localWeiboViewHolder.reTweetLayout.setVisibility(0);
					localWeiboViewHolder.picture.setVisibility(8);
					localWeiboViewHolder.reTweetName.setText("@" + localItemData.info.weibo.retweet.name + ":");
					localWeiboViewHolder.reTweetContent.setText(localItemData.info.weibo.retweet.content);
					if (!localItemData.info.weibo.retweet.picture.equals(""))
					{
						localWeiboViewHolder.reTweetPicture.setVisibility(0);
						int k = DensityUtil.dipToPx(this.context, 150.0F);
						ModulePageLayout.getImageLoader(this.layout).loadImage(this.context, 
								ZhuiApi.buildResizedImageUrl(this.context, localItemData.info.weibo.retweet.picture, k, 0), localWeiboViewHolder.reTweetPicture, 
								ModulePageLayout.getLoadingBitmap(this.layout), k, 0, null, 0);
						localWeiboViewHolder.reTweetPicture.setClickable(true);
						localWeiboViewHolder.reTweetPicture.setOnClickListener(new RetweetImageClickListener(this, localItemData));
					}
					else {
						localWeiboViewHolder.reTweetPicture.setVisibility(8);
					}
				} else {
					localWeiboViewHolder.reTweetLayout.setVisibility(8);
					if (!localItemData.info.weibo.picture.equals("")) {
						localWeiboViewHolder.picture.setVisibility(0);
						int i1 = DensityUtil.dipToPx(this.context, 150.0F);
						ModulePageLayout.getImageLoader(this.layout)
								.loadImage(this.context, ZhuiApi.buildResizedImageUrl(this.context, localItemData.info.weibo.picture, i1, 0), localWeiboViewHolder.picture, ModulePageLayout.getLoadingBitmap(this.layout), i1, 0, null, 0);
						localWeiboViewHolder.picture.setClickable(true);
						localWeiboViewHolder.picture.setOnClickListener(new PictureClickListener(this, localItemData));
					} else {
						localWeiboViewHolder.picture.setVisibility(8);
					}
				}
				break;
			}
			case 3:
				if (paramView != null && paramView.getTag() instanceof ForumViewHolder) {
					localView = paramView;
					localForumViewHolder = (ForumViewHolder)paramView.getTag();
				} else {
					localView = this.inflater.inflate(R.layout.moduleitem_wbwall_forum, null);
					localForumViewHolder = new ForumViewHolder(this);
					localForumViewHolder.title = ((TextView)localView.findViewById(R.id.wbwall_forum_title));
					localForumViewHolder.image = ((ImageView)localView.findViewById(R.id.wbwall_forum_image));
					localForumViewHolder.content = ((TextView)localView.findViewById(R.id.wbwall_forum_content));
					localForumViewHolder.date = ((TextView)localView.findViewById(R.id.wbwall_forum_date));
					this.textColor = ModulePageLayout.applyBackground(this.layout, localView, this.config.style);
					localForumViewHolder.title.setTextColor(this.textColor);
					localForumViewHolder.content.setTextColor(this.textColor);
					localForumViewHolder.date.setTextColor(this.textColor);
					if (this.config.style > 7)
					{
						if (this.config.style == 8)
						{
							if (paramInt % 2 == 0)
								localView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).evenColor);
							else
								localView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).oddColor);
						}
						else if (this.config.style == 9)
						{
							if (paramInt % 2 == 0)
								localView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).altEvenColor);
							else
								localView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).altOddColor);
						}
					}

					localView.setTag(localForumViewHolder);
				}

				if (!localItemData.info.forum.title.equals(""))
					localForumViewHolder.title.setText(localItemData.info.forum.title);
				else
					localForumViewHolder.title.setText("");
				if (!localItemData.info.forum.content.equals(""))
					localForumViewHolder.content.setText(localItemData.info.forum.content);
				else
					localForumViewHolder.content.setText("");
				if (!localItemData.info.forum.createTime.equals(""))
					localForumViewHolder.date.setText(localItemData.info.forum.createTime);
				else
					localForumViewHolder.date.setText("");
				if (!localItemData.info.forum.image.equals(""))
				{
					int m = DensityUtil.dipToPx(this.context, (float) (ModulePageLayout.getPageWidth(this.layout) * 3 / 2));
					ModulePageLayout.getImageLoader(this.layout).loadImage(this.context, 
							ZhuiApi.buildResizedImageUrl(this.context, localItemData.info.forum.image, m, 0), localForumViewHolder.image, 
							ModulePageLayout.getLoadingBitmap(this.layout), m, 0, null, 0);
					localForumViewHolder.image.setClickable(true);
					localForumViewHolder.image.setOnClickListener(new ForumImageClickListener(this, localItemData));
				} else {
					localForumViewHolder.image.setImageDrawable(null);
					localForumViewHolder.image.setOnClickListener(null);
					localForumViewHolder.image.setClickable(false);
				}
				break;
			default:
				if (paramView != null && paramView.getTag() instanceof DefaultViewHolder) {
					localDefaultViewHolder = (DefaultViewHolder)paramView.getTag();
					localView = paramView;
				} else {
					localView = this.inflater.inflate(R.layout.moduleitem_wbwall_default, null);
					localDefaultViewHolder = new DefaultViewHolder(this);
					localDefaultViewHolder.title = ((TextView)localView.findViewById(R.id.wbwall_default_title));
					localDefaultViewHolder.image = ((ImageView)localView.findViewById(R.id.wbwall_default_image));
					this.textColor = ModulePageLayout.applyBackground(this.layout, localView, this.config.style);
					localDefaultViewHolder.title.setTextColor(this.textColor);
					if (this.config.style > 7)
					{
						if (this.config.style == 8)
						{
							if (paramInt % 2 == 0)
								localView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).evenColor);
							else
								localView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).oddColor);
						}
						else if (this.config.style == 9)
						{
							if (paramInt % 2 == 0)
								localView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).altEvenColor);
							else
								localView.setBackgroundColor(ModulePageLayout.getStyleConfig(this.layout).altOddColor);
						}
					}

					localView.setTag(localDefaultViewHolder);
				}

				if (!localItemData.title.equals(""))
				{
					localDefaultViewHolder.title.setVisibility(0);
					localDefaultViewHolder.title.setText(localItemData.title);
				} else {
					localDefaultViewHolder.title.setVisibility(8);
				}
				if (!localItemData.imageUrl.equals("")) {
					localDefaultViewHolder.image.setVisibility(0);
					int i2 = DensityUtil.scaleToWidth(
								ModulePageLayout.getPageWidth(this.layout), localItemData.imageWidth, true);
					ModulePageLayout.getImageLoader(this.layout)
							.loadImage(this.context, ZhuiApi.buildResizedImageUrl(this.context, localItemData.imageUrl, i2, 0),
									localDefaultViewHolder.image, ModulePageLayout.getLoadingBitmap(this.layout), i2, 0, null, 0);
					break;
				}
				localDefaultViewHolder.image.setVisibility(8);
				break;
			}
			if (localView != null)
			{
				localView.setClickable(true);
				localView.setOnTouchListener(new ItemTouchListener2(this, paramInt));
				localView.setOnClickListener(new ItemClickListener2(this, localItemData));
			}
			return localView;
	}
}
