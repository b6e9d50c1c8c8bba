package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.CListView;

import java.util.ArrayList;

/**
 * Binds ItemGroup rows for a CListView, with the list's style choosing the layout. Row views are
 * recycled, so each bind must set every field it shows.
 */
public final class ItemListAdapter2 extends ListAdapterBase {
	ArrayList items;
	BaseActivity context;
	private LayoutInflater inflater;
	final CListView listView;

	ItemListAdapter2(CListView paramCListView, BaseActivity paramBaseActivity,
			ScrollSpeedListener paramScrollSpeedListener,
			ArrayList paramArrayList) {
		super(paramBaseActivity, paramScrollSpeedListener, paramArrayList);
		this.listView = paramCListView;
		this.items = paramArrayList;
		this.context = paramBaseActivity;
		this.inflater = ((LayoutInflater) paramBaseActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int paramInt) {
		return this.items.get(paramInt);
	}

	@Override
	public final long getItemId(int paramInt) {
		// The row position is used as the id.
		return paramInt;
	}

	@Override
	public final View getItemView(int position, View convertView, ViewGroup parent) {
		ItemGroup item = (ItemGroup) this.items.get(position);
		// A null entry returns the recycled view unchanged, which may itself be null.
		if (item == null) {
			return convertView;
		}
		ItemListAdapter2 listAdapter = this;
		boolean bool = false;
		View contentView = convertView;

		// 先按内容类型生成视图
		if ((CListView.getListStyle(this.listView) == 5 || CListView.getListStyle(this.listView) == 0)
				&& item.content != null
				&& item.content.type != 0
				&& (item.content.type != 10 || !this.context.getString(
						R.string.showMap).equals("0"))) {

			// This typed path runs only for list styles 5 and 0 with content present and a
			// non-zero type. Type 10 also needs the showMap string to differ from "0". Types other
			// than 1, 3 and 4 leave bool false and use the generic layout below.
			switch (item.content.type) {

			case 1:
				ItemDetailHolder pairHolder;
				// A recycled view is reused only if its tag is this layout's holder. Otherwise a
				// fresh view is inflated, because rows of other types share the recycler.
				if (contentView == null || contentView.getTag() == null
						|| !(contentView.getTag() instanceof ItemDetailHolder)) {
					pairHolder = new ItemDetailHolder(this, (byte) 0);
					// Style 5 uses the large shop row and a 95 dp image, while other styles use
					// the small row and 50 dp.
					if (CListView.getListStyle(this.listView) == 5) {
						contentView = this.inflater.inflate(
								R.layout.listitem_shop_b, null);
					} else {
						contentView = this.inflater.inflate(
								R.layout.listitem_shop_s, null);
					}
					pairHolder.icon = ((ImageView) contentView
							.findViewById(R.id.listicon));
					pairHolder.title = ((TextView) contentView
							.findViewById(R.id.title));
					pairHolder.originalPrice = ((TextView) contentView
							.findViewById(R.id.OriginalPrice));
					pairHolder.promotionPrice = ((TextView) contentView
							.findViewById(R.id.PromotionPrice));
					pairHolder.dealNumber = ((TextView) contentView
							.findViewById(R.id.DealNumber));
					pairHolder.source = ((ImageView) contentView
							.findViewById(R.id.Source));

					pairHolder.status = ((TextView) contentView
							.findViewById(R.id.Status));

					contentView.setTag(pairHolder);
				} else {
					pairHolder = (ItemDetailHolder) contentView.getTag();
				}

				// Product strings must be non-null, and an empty one hides its view.
				if (!item.content.product.imageUrl.equals("")) {
					pairHolder.icon.setVisibility(View.VISIBLE);

					int i;
					if (CListView.getListStyle(this.listView) == 5)
						i = DensityUtil.dipToPx(this.context, 95.0F);
					else
						i = DensityUtil.dipToPx(this.context, 50.0F);
					this.context.tracker
							.loadImage(
									this.context,
									ZhuiApi.buildResizedImageUrl(this.context,
											item.content.product.imageUrl, i, i),
									pairHolder.icon, this.context.iconBitmap, i,
									i, null, 0);
				} else {
					pairHolder.icon.setVisibility(View.GONE);
				}

				if (!item.content.product.title.equals("")) {
					pairHolder.title.setVisibility(View.VISIBLE);
					pairHolder.title.setText(Html
							.fromHtml(item.content.product.title));
				} else {
					pairHolder.title.setVisibility(View.GONE);
				}

				String str;
				// Only the exact string "0" hides the promotion price; an empty string still shows
				// it.
				if (!item.content.product.promotionPrice.equals("0")) {
					pairHolder.promotionPrice.setVisibility(View.VISIBLE);
					// The HL string picks the price format. "0" puts the yuan string before the
					// raw price, "2" puts 円 after the formatted price, and any other value puts
					// yuan before the formatted price.
					if (this.context.getString(R.string.HL).equals("0")) {
						pairHolder.promotionPrice.setText(this.context
								.getString(R.string.yuan)
								+ item.content.product.promotionPrice);
					} else {
						if (this.context.getString(R.string.HL).equals("2")) {
							str = DensityUtil
									.formatPrice(item.content.product.promotionPrice);
							pairHolder.promotionPrice.setText(str + "円");
						} else {
							str = DensityUtil
									.formatPrice(item.content.product.promotionPrice);
							pairHolder.promotionPrice.setText(this.context
									.getString(R.string.yuan) + str);
						}
					}
				} else {
					pairHolder.promotionPrice.setVisibility(View.GONE);
				}

				if ((item.content.product.originalPrice.equals("0"))
						|| (item.content.product.originalPrice.equals(""))) {
					pairHolder.originalPrice.setVisibility(View.GONE);
				} else {
					pairHolder.originalPrice.setVisibility(View.VISIBLE);
					pairHolder.originalPrice
							.setText(this.context.getString(R.string.yuan)
									+ item.content.product.originalPrice);
					pairHolder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
				}

				if (item.content.product.dealCount > 0) {
					pairHolder.dealNumber.setVisibility(View.VISIBLE);
					pairHolder.dealNumber.setText(this.context
							.getString(R.string.recentlytraded)
							+ item.content.product.dealCount
							+ this.context.getString(R.string.orders));
				} else {
					pairHolder.dealNumber.setVisibility(View.GONE);
				}

				// statusColor is set only for a non-zero tabIndex. With 0 the holder keeps its
				// earlier value, which on a recycled view is the previous row's color. Unknown
				// indexes get the same color as 3.
				if (item.content.product.tabIndex != 0) {
					switch (item.content.product.tabIndex) {
					case 1:
						pairHolder.statusColor = -7500403;
						break;
					case 2:
						pairHolder.statusColor = -11499221;
						break;
					case 3:
						pairHolder.statusColor = -48636;
						break;
					case 4:
						pairHolder.statusColor = -15424599;
						break;
					default:
						pairHolder.statusColor = -48636;
						break;
					}

				}

				if (!(item.content.product.statusText.equals(""))) {
					pairHolder.status.setVisibility(View.VISIBLE);
					pairHolder.status.setBackgroundColor(pairHolder.statusColor);
					pairHolder.status.setText(item.content.product.statusText);
				} else
					pairHolder.status.setVisibility(View.GONE);

				if (!item.content.product.sourceUrl.equals("")) {
					pairHolder.source.setVisibility(View.VISIBLE);
					// A source name that matches a bundled drawable is shown from resources.
					// Otherwise it is loaded as a PNG URL at the view's current size, which is 0
					// by 0 before the first layout.
					int drawableId = DensityUtil.getDrawableId(this.context,
							item.content.product.sourceUrl);
					if (drawableId != 0) {
						pairHolder.source
								.setImageDrawable(this.listView.getResources()
										.getDrawable(drawableId));
					} else {
						this.context.tracker.loadImage(this.context,
								item.content.product.sourceUrl,
								pairHolder.source,
								this.context.iconBitmap,
								pairHolder.source.getWidth(),
								pairHolder.source.getHeight(), "png", 1);
					}
				} else {
					pairHolder.source.setVisibility(View.GONE);
				}

				bool = true;
				break;

			// Type 2 builds nothing, so the row falls through to the generic layout.
			case 2:

				break;

			case 3:
				FiveTextHolder fiveTextHolder;
				if (contentView == null
						|| contentView.getTag() == null
						|| !(contentView.getTag() instanceof FiveTextHolder)) {
					fiveTextHolder = new FiveTextHolder(listAdapter, (byte) 0);
					contentView = this.inflater.inflate(
							R.layout.listitem_forum, null);
					fiveTextHolder.title = ((TextView) contentView
							.findViewById(R.id.title));
					fiveTextHolder.creator = ((TextView) contentView
							.findViewById(R.id.Creator));
					fiveTextHolder.createTime = ((TextView) contentView
							.findViewById(R.id.CreateTime));
					fiveTextHolder.pageView = ((TextView) contentView
							.findViewById(R.id.PageView));
					fiveTextHolder.replyNumber = ((TextView) contentView
							.findViewById(R.id.ReplyNumber));

					contentView.setTag(fiveTextHolder);
				} else {
					fiveTextHolder = (FiveTextHolder) contentView.getTag();
				}

				// Empty forum fields are hidden, while page views and reply count always show with
				// their label strings.
				if (!item.content.forum.creator.equals("")) {
					fiveTextHolder.creator.setVisibility(View.VISIBLE);
					fiveTextHolder.creator.setText(Html
							.fromHtml(item.content.forum.creator));
				} else {
					fiveTextHolder.creator.setVisibility(View.GONE);
				}

				if (!item.content.forum.createTime.equals("")) {
					fiveTextHolder.createTime.setVisibility(View.VISIBLE);
					fiveTextHolder.createTime.setText(item.content.forum.createTime);
				} else {
					fiveTextHolder.createTime.setVisibility(View.GONE);
				}

				if (!item.content.forum.title.equals("")) {
					fiveTextHolder.title.setVisibility(View.VISIBLE);
					fiveTextHolder.title.setText(Html
							.fromHtml(item.content.forum.title));
				} else {
					fiveTextHolder.title.setVisibility(View.GONE);
				}

				fiveTextHolder.pageView.setText(this.context
						.getString(R.string.chack)
						+ item.content.forum.pageViews);

				fiveTextHolder.replyNumber.setText(this.context
						.getString(R.string.comment)
						+ item.content.forum.replyCount);
				bool = true;
				break;

			case 4:

				ThreeTextHolder threeTextHolder;
				if (contentView == null
						|| contentView.getTag() == null
						|| !(contentView.getTag() instanceof ThreeTextHolder)) {
					threeTextHolder = new ThreeTextHolder(listAdapter,
							(byte) 0);
					contentView = this.inflater.inflate(R.layout.listitem_info,
							null);
					threeTextHolder.title = ((TextView) contentView
							.findViewById(R.id.title));
					threeTextHolder.summary = ((TextView) contentView
							.findViewById(R.id.summary));
					threeTextHolder.createTime = ((TextView) contentView
							.findViewById(R.id.CreateTime));

					contentView.setTag(threeTextHolder);
				} else {
					threeTextHolder = (ThreeTextHolder) contentView
							.getTag();
				}

				if (!item.content.info.createTime.equals("")) {
					threeTextHolder.createTime.setVisibility(View.VISIBLE);
					threeTextHolder.createTime.setText(item.content.info.createTime);
				} else {
					threeTextHolder.createTime.setVisibility(View.GONE);
				}

				if (!item.content.info.title.equals("")) {
					threeTextHolder.title.setVisibility(View.VISIBLE);
					threeTextHolder.title.setText(Html
							.fromHtml(item.content.info.title));
				} else {
					threeTextHolder.title.setVisibility(View.GONE);
				}

				if (!item.content.info.summary.equals("")) {
					threeTextHolder.summary.setVisibility(View.VISIBLE);
					threeTextHolder.summary.setText(Html
							.fromHtml(item.content.info.summary));
				} else {
					threeTextHolder.summary.setVisibility(View.GONE);
				}
				bool = true;
				break;
			}

		}

		int height;
		int width;
		int buttonItemCount;

		// 未能解析对象，根据类型解析对象
		if (!bool) {
			ZhuiApi.printDebug("普通列表 view new");
			// Style 101 shows an avatar, a name and a follow button.
			if (CListView.getListStyle(this.listView) == 101) {
				ShopViewHolder2 pairHolder;
				if (contentView == null
						|| contentView.getTag() == null
						|| !(contentView.getTag() instanceof ActionItemHolder2)) {
					contentView = this.inflater.inflate(R.layout.favlist_item,
							null);

					pairHolder = new ShopViewHolder2(listAdapter, (byte) 0);
					pairHolder.name = ((TextView) contentView.findViewById(R.id.name)); // 名称
					pairHolder.avatar = ((ImageView) contentView.findViewById(R.id.avatar)); // 头像

					pairHolder.followIcon = ((ImageView) contentView.findViewById(R.id.follow_iv)); 
					pairHolder.followText = ((TextView) contentView.findViewById(R.id.follow_tv)); 
					pairHolder.followLayout = ((LinearLayout) contentView.findViewById(R.id.follow)); 
					
					contentView.setTag(pairHolder);
					
				} else {
					pairHolder = (ShopViewHolder2) contentView.getTag();
				}
				
				if(!item.imageUrl.equals("")){
					this.context.tracker.loadImage(
							this.context,
							ZhuiApi.buildImageUrl(this.context,
									item.imageUrl,
									DensityUtil.dipToPx(this.context,
											50.0F)),
							pairHolder.avatar,
							DensityUtil
									.dipToPx(
											this.context,
											50.0F),
							DensityUtil
									.dipToPx(
											this.context,
											50.0F),
							null, 0);
				}
				
				if (!item.title.equals("")) {
					pairHolder.name.setText(item.title);
				}
				
				// The first action's type picks the follow or followed look. With no actions or
				// another type, the button keeps its earlier look.
				if (item.actions.size()>0&&item.actions.get(0).actionType == 263) {
					pairHolder.followIcon.setImageResource(R.drawable.icon_add_follow);
					pairHolder.followText.setText(this.context.getResources().getString(R.string.following)+"TA");
					pairHolder.followText.setTextColor(this.context.getResources().getColor(android.R.color.white));
					pairHolder.followLayout.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.bg_button_shopbule));
				}else if(item.actions.size()>0&&item.actions.get(0).actionType == 264){
					
					pairHolder.followIcon.setImageResource(R.drawable.icon_unfollow);
					pairHolder.followText.setText(this.context.getResources().getString(R.string.followed));
					pairHolder.followText.setTextColor(this.context.getResources().getColor(R.color.listsummarycolor));
					pairHolder.followLayout.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.bg_button_shopbasecolor));
				}
				
				// Each bind attaches a new listener, so a click acts on this row's item and
				// holder.
				pairHolder.followLayout.setOnClickListener(new FollowClickListener(this,item,pairHolder));
			} else {
				
				// Generic rows ask for a 94 by 70 dp image.
				height = DensityUtil.dipToPx(this.context, 94.0F);
				width = DensityUtil.dipToPx(this.context, 70.0F);
				ActionItemHolder2 pairHolder;
				if (contentView == null
						|| contentView.getTag() == null
						|| !(contentView.getTag() instanceof ActionItemHolder2)) {
					contentView = this.inflater.inflate(R.layout.listitem, null);
					
					pairHolder = new ActionItemHolder2(listAdapter, (byte) 0);
					pairHolder.title = ((TextView) contentView
							.findViewById(R.id.title));
					pairHolder.icon = ((ImageView) contentView
							.findViewById(R.id.listicon));
					pairHolder.addDate = ((TextView) contentView
							.findViewById(R.id.adddate));
					pairHolder.actionButton = ((Button) contentView
							.findViewById(R.id.actionbtn));
					pairHolder.summary = ((TextView) contentView
							.findViewById(R.id.summary));
					// This sizing and line setup runs only when the view is inflated, and a reused
					// view keeps it.
					if (CListView.getListStyle(this.listView) == 0) {
						pairHolder.icon.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
						pairHolder.icon.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
					} else {
						pairHolder.title.setTextSize(18.0F);
						pairHolder.title.setMaxLines(1);
						pairHolder.title.setEllipsize(TextUtils.TruncateAt.END);
						pairHolder.summary.setTextSize(15.0F);
						pairHolder.summary.setMaxLines(2);
						pairHolder.summary.setEllipsize(TextUtils.TruncateAt.END);
						pairHolder.addDate.setVisibility(View.GONE);
					}

					contentView.setTag(pairHolder);
					
				} else {
					pairHolder = (ActionItemHolder2) contentView.getTag();
				}
				
				// Style 5 shows the item image, and other styles show the icon at its natural
				// size.
				if (CListView.getListStyle(this.listView) == 5) {
					if (!item.imageUrl.equals("")) {
						pairHolder.icon.setVisibility(View.VISIBLE);
						this.context.tracker.loadImage(
								this.context,
								ZhuiApi.buildResizedImageUrl(this.context,
										item.imageUrl, height, width),
								pairHolder.icon, this.context.iconBitmap, height,
								width, null, 0);
					}else{
						pairHolder.icon.setVisibility(View.GONE);
					}
				} else {
					if (!item.iconUrl.equals("")) {
						pairHolder.icon.setVisibility(View.VISIBLE);
						this.context.tracker.loadImage(this.context,
								item.iconUrl, pairHolder.icon,
								this.context.iconBitmap, 0, 0, null, 0);
					}else{
						pairHolder.icon.setVisibility(View.GONE);
					}
				}
				// With no summary, style 5 lets the title use two lines; with a summary, it gets
				// one.
				if (item.summary == null || item.summary.equals("")) {
					pairHolder.summary.setVisibility(View.GONE);
					if (CListView.getListStyle(this.listView) == 5)
						pairHolder.title.setMaxLines(2);
				} else {
					pairHolder.summary.setText(Html.fromHtml(item.summary));
					pairHolder.summary.setVisibility(View.VISIBLE);
					if (CListView.getListStyle(this.listView) == 5) {
						pairHolder.title.setMaxLines(1);
					}
					
				}
				
				if (!item.title.equals("")) {
					pairHolder.title.setVisibility(View.VISIBLE);
					pairHolder.title.setText(Html.fromHtml(item.title));
				} else {
					pairHolder.title.setVisibility(View.GONE);
				}
				
				if (item.addDate == null || item.addDate.equals("")) {
					pairHolder.addDate.setVisibility(View.GONE);
				} else {
					pairHolder.addDate.setText(Html.fromHtml(item.addDate));
					pairHolder.addDate.setVisibility(View.VISIBLE);
				}

				// Only non-hidden actions are counted. More than two shows a button bound to the
				// whole item, exactly one shows that action's title, and zero or exactly two hide
				// the button.
				buttonItemCount = 0;
				for (int i = 0; i < item.actions.size(); i++) {
					if (!item.actions.get(i).hidden) {
						buttonItemCount++;// 设置按钮数量
					}
				}
				
				// 如果列表子项的按钮数量大于两个，那么使之成为“更多按钮”
				if (buttonItemCount > 2) {
					pairHolder.actionButton.setVisibility(View.VISIBLE);
					pairHolder.actionButton.setOnClickListener(new OpenItemClickListener(
							this, item));
				} else if (buttonItemCount == 1) {// 列表子项的按钮数量如果只有1个，则不是更多按钮
					// Binds the first non-hidden action, then stops.
					for (int i = 0; i < item.actions.size(); i++) {
						if (!item.actions.get(i).hidden) {
							pairHolder.actionButton.setVisibility(View.VISIBLE);
							pairHolder.actionButton
									.setText(item.actions.get(i).title);
							final ActionItem actionItem1 = item.actions
									.get(i);

							pairHolder.actionButton
									.setOnClickListener(new RemoveItemClickListener(
											this, actionItem1, item));
							break;
						}

					}

				} else {
					pairHolder.actionButton.setVisibility(View.GONE);
				}
			}
		}
		
		// Click, touch and background are set on every bind because the view may come from another
		// row.
		contentView.setClickable(true);
		// Long-press deletion is bound only when the list's own action has type 261 and the style
		// is 5. getActionItem must not return null here.
		if (CListView.getActionItem(this.listView).actionType == 261 && CListView.getListStyle(this.listView) == 5)
			contentView.setOnLongClickListener(new DeleteItemLongClickListener(
					this, item, position));

		contentView.setOnTouchListener(new ItemTouchHighlightListener(this));
		contentView.setBackgroundColor(contentView.getResources().getColor(
				R.color.listcolor1));
		contentView
				.setOnClickListener(new OpenSelectedItemListener(this, item));
		return contentView;
	}
}
