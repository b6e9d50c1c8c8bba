/*
 * Builds the rows of a scrolling feed from a list of DynamicEntry objects, choosing one of five
 * row layouts by each entry's numeric type: new products, likes, comments, order showcases and
 * shares. For each call the adapter inflates a fresh row, fills a matching view holder, and sizes
 * and loads avatars and thumbnails through activity.tracker.loadImage with URLs built by
 * ZhuiApi.buildImageUrl. Click listeners get the adapter and the entry, so the same entry drives
 * both what is shown and what a tap acts on. Rows slide in from the right once per position,
 * tracked by a counter shared across all getView calls.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.LayoutImageView;
import com.mivaro.tejia.client2668033.component.RoundImageView;
import com.mivaro.tejia.client2668033.view.WeShopFriendDynamicView;

import java.util.ArrayList;
import java.util.List;

public final class DynamicFeedAdapter extends BaseAdapter {

	/**
	 * Raw list of feed entries; getView casts each element to DynamicEntry, so any other element
	 * type fails at that cast. The constructor replaces this empty list with the caller's list, so
	 * the adapter reads that same object rather than a copy.
	 */
	ArrayList items = new ArrayList();

	/**
	 * Created once from the activity in the constructor and reused for every row inflation.
	 */
	private LayoutInflater inflater;

	/**
	 * Highest position that has already played the slide-in animation; starting at -1 lets
	 * position 0 animate on the first pass. Nothing in this class resets it, so positions already
	 * passed do not animate again even after the list changes.
	 */
	private int lastAnimatedPosition = -1;
	/**
	 * Passed into every view holder and used as the argument to
	 * WeShopFriendDynamicView.getItemWidth when sizing product and like thumbnails.
	 */
	private WeShopFriendDynamicView dynamicView;
	/**
	 * Supplies resources and strings, the tracker used to load images, and the context for
	 * inflating views and building image URLs.
	 */
	BaseActivity activity;

	/**
	 * Stores the caller's list by reference, so entries the caller adds or removes appear here
	 * once the list view asks again, for example after notifyDataSetChanged. A null list makes
	 * getCount throw on first use.
	 */
	public DynamicFeedAdapter(WeShopFriendDynamicView dynamicView,
			BaseActivity activity, ArrayList items) {
		super();
		this.dynamicView = dynamicView;
		this.activity = activity;
		this.items = items;
		// The inflater is bound to the activity, so the inflated rows use the activity's theme and
		// resources.
		inflater = LayoutInflater.from(this.activity);
	}

	@Override
	public int getCount() {
		// Row count comes straight from the shared list; an empty list yields zero rows and
		// getView is never called.
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Delegates to ArrayList.get, which throws IndexOutOfBoundsException for a position
		// outside 0 to size minus 1.
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable when entries are inserted or
		// removed.
		return position;
	}

	/**
	 * Returns the row view for one entry. The entry's type selects the layout and the holder
	 * class, the holder fields are looked up by id, and then text, images, click listeners and the
	 * entry animation are applied in that order.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// get item from the list
		DynamicEntry item = (DynamicEntry) items.get(position);
		// Only the holder that matches the entry's type is assigned; the other four stay null for
		// the rest of this call.
		DynamicMediaViewHolder mediaViewHolder = null;
		DynamicImageViewHolder imageViewHolder = null;
		DynamicBasicViewHolder basicViewHolder = null;
		DynamicLayoutViewHolder layoutViewHolder = null;
		DynamicTextViewHolder textViewHolder = null;

		// A null entry produces a null row, and none of the type branches or animations run for
		// it.
		if(item == null)
		{
			convertView = null;
		}else
		{
			// Moves the row horizontally from one full width of itself to the right back to its
			// own position, with no vertical movement, so the row slides in from the right. A new
			// Animation object is built on each call, so rows never share one running animation.
			Animation mAnimation = new TranslateAnimation(
					TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
					TranslateAnimation.RELATIVE_TO_SELF, 0.0f,

					TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
					TranslateAnimation.RELATIVE_TO_SELF, 0.0f);

			// 500 milliseconds for the slide; the animation only runs if enterAnimation decides
			// this position has not been animated yet.
			mAnimation.setDuration(500);
			// Types 1 to 5 each have their own layout and holder; any other value falls to the
			// default branch.
			switch (item.type) {
			case 1: // product
				// Both branches do the same thing and inflate a new row, so a recycled convertView
				// passed in is replaced rather than rebound.
				if (convertView == null) {
					mediaViewHolder = new DynamicMediaViewHolder(dynamicView);
					// Inflating with a null parent means the root's layout parameters from the XML
					// are not applied against the list.
					convertView = inflater.inflate(
							R.layout.new_product_dynamic_item, null);
					mediaViewHolder.avatar = (RoundImageView) convertView
							.findViewById(R.id.avatar);
					mediaViewHolder.nameView = (TextView) convertView
							.findViewById(R.id.item_type_tv);
					mediaViewHolder.contentView = (TextView) convertView
							.findViewById(R.id.name);
					mediaViewHolder.dateView = (TextView) convertView
							.findViewById(R.id.date);
					mediaViewHolder.timeView = (TextView) convertView
							.findViewById(R.id.type_info);
					mediaViewHolder.container = (LinearLayout) convertView
							.findViewById(R.id.layout_info);
					mediaViewHolder.imageOne = (ImageView) convertView
							.findViewById(R.id.image_one);
					mediaViewHolder.imageTwo = (ImageView) convertView
							.findViewById(R.id.image_two);
					mediaViewHolder.imageThree = (ImageView) convertView
							.findViewById(R.id.image_three);
					mediaViewHolder.imageContainer = (LinearLayout) convertView
							.findViewById(R.id.enterShopLayout);
					// The holder is stored as the row's tag, so code holding the row can get back
					// to its child views.
					convertView.setTag(mediaViewHolder);
				} else {

					mediaViewHolder = new DynamicMediaViewHolder(dynamicView);
					convertView = inflater.inflate(
							R.layout.new_product_dynamic_item, null);
					mediaViewHolder.avatar = (RoundImageView) convertView
							.findViewById(R.id.avatar);
					mediaViewHolder.nameView = (TextView) convertView
							.findViewById(R.id.item_type_tv);
					mediaViewHolder.contentView = (TextView) convertView
							.findViewById(R.id.name);
					mediaViewHolder.dateView = (TextView) convertView
							.findViewById(R.id.date);
					mediaViewHolder.timeView = (TextView) convertView
							.findViewById(R.id.type_info);
					mediaViewHolder.container = (LinearLayout) convertView
							.findViewById(R.id.layout_info);
					mediaViewHolder.imageOne = (ImageView) convertView
							.findViewById(R.id.image_one);
					mediaViewHolder.imageTwo = (ImageView) convertView
							.findViewById(R.id.image_two);
					mediaViewHolder.imageThree = (ImageView) convertView
							.findViewById(R.id.image_three);
					mediaViewHolder.imageContainer = (LinearLayout) convertView
							.findViewById(R.id.enterShopLayout);
					convertView.setTag(mediaViewHolder);
				}
				// The avatar is only requested when the URL is non-null and non-empty. The same
				// 50.0f value, passed through DensityUtil.dipToPx, is used as the URL size and as
				// both bounds of the loaded image.
				if (item.user.avatarUrl != null
						&& !item.user.avatarUrl.equals("")) {

					activity.tracker.loadImage(
							activity,
							ZhuiApi.buildImageUrl(activity, item.user.avatarUrl,
									DensityUtil.dipToPx(activity, 50.0f)),
							mediaViewHolder.avatar,
							DensityUtil.dipToPx(activity, 50.0f), DensityUtil.dipToPx(
									activity, 50.0f), null, 0);
				}
				
				// Each row gets a new listener holding this adapter and the current entry, so a
				// tap acts on the entry bound at that time.
				mediaViewHolder.avatar.setOnClickListener(new NewProductAvatarListener(
						this, item));

				// Name and time are only written when present; otherwise the text from the freshly
				// inflated layout stays.
				if (item.user.name != null && !item.user.name.equals("")) {
					mediaViewHolder.contentView.setText(item.user.name);
				}
				if (item.time != null && !item.time.equals("")) {
					mediaViewHolder.dateView.setText(item.time);
				}
				// The label text comes from string resources rather than from the entry.
				mediaViewHolder.nameView.setText(activity.getResources().getString(
						R.string.new_product));
				String value_tx_new = activity.getResources().getString(
						R.string.dynamic_new);
				// Every letter n in the resource text is replaced by the item count. For example,
				// with itemCount 3 each n becomes 3, including an n that is part of an ordinary
				// word.
				String value_finally_new = value_tx_new
						.replace("n", item.product.itemCount + "");

				mediaViewHolder.timeView.setText(value_finally_new);
				// The three thumbnails are only touched when the product has at least one item;
				// otherwise imageTwo and imageThree keep the visibility given by the layout.
				if (item.product.items != null && item.product.items.size() > 0) {
					if (item.product.items.size() > 0) {
						if (item.product.items.get(0).imageUrls != null
								&& !item.product.items.get(0).imageUrls.isEmpty()) {

							// Width and height are both set from getItemWidth, so each thumbnail
							// is a square of that size. The same value is also used as the URL
							// size and as the load bounds.
							LinearLayout.LayoutParams mLayoutParams_b = (LinearLayout.LayoutParams) mediaViewHolder.imageOne
									.getLayoutParams();
							mLayoutParams_b.height = WeShopFriendDynamicView.getItemWidth(dynamicView);
							mLayoutParams_b.width = WeShopFriendDynamicView.getItemWidth(dynamicView);
							mediaViewHolder.imageOne
									.setLayoutParams(mLayoutParams_b);
							// Only the first URL of the item's imageUrls list is shown; any
							// further URLs for that item are ignored.
							activity.tracker.loadImage(
									activity,
									ZhuiApi.buildImageUrl(
											activity,
											item.product.items.get(0).imageUrls.get(0),
											WeShopFriendDynamicView.getItemWidth(dynamicView)),
									mediaViewHolder.imageOne,
									WeShopFriendDynamicView.getItemWidth(dynamicView), WeShopFriendDynamicView
											.getItemWidth(dynamicView), null, 0);
							// This listener is only attached when the first item has at least one
							// image URL; otherwise imageOne has no listener from this code.
							mediaViewHolder.imageOne
									.setOnClickListener(new NewProductImageOneListener(
											this, item));

						}
					}
					// The second slot needs at least two items and a first image URL on item index
					// 1. For example, with two items where the second has no URLs, imageTwo is
					// hidden.
					if (item.product.items.size() >= 2) {
						if (item.product.items.get(1).imageUrls != null
								&& !item.product.items.get(1).imageUrls.isEmpty()) {
							mediaViewHolder.imageTwo
									.setVisibility(View.VISIBLE);

							LinearLayout.LayoutParams mLayoutParams_c = (LinearLayout.LayoutParams) mediaViewHolder.imageTwo
									.getLayoutParams();
							mLayoutParams_c.height = WeShopFriendDynamicView
									.getItemWidth(dynamicView);
							mLayoutParams_c.width = WeShopFriendDynamicView
									.getItemWidth(dynamicView);
							mediaViewHolder.imageTwo
									.setLayoutParams(mLayoutParams_c);
							activity.tracker.loadImage(
									activity,
									ZhuiApi.buildImageUrl(
											activity,
											item.product.items.get(1).imageUrls.get(0),
											WeShopFriendDynamicView.getItemWidth(dynamicView)),
									mediaViewHolder.imageTwo, WeShopFriendDynamicView
											.getItemWidth(dynamicView),
									WeShopFriendDynamicView.getItemWidth(dynamicView), null, 0);
							mediaViewHolder.imageTwo
									.setOnClickListener(new NewProductImageTwoListener(
											this, item));

						} else {
							// INVISIBLE rather than GONE keeps the slot's space, so the visible
							// thumbnails stay in the same positions.
							mediaViewHolder.imageTwo.setVisibility(View.INVISIBLE);
						}
					} else {
						mediaViewHolder.imageTwo.setVisibility(View.INVISIBLE);
					}
					// Third slot follows the same rule as the second, using item index 2 and
					// needing at least three items.
					if (item.product.items.size() >= 3) {
						if (item.product.items.get(2).imageUrls != null
								&& !item.product.items.get(2).imageUrls.isEmpty()) {
							mediaViewHolder.imageThree
									.setVisibility(View.VISIBLE);

							LinearLayout.LayoutParams mLayoutParams_d = (LinearLayout.LayoutParams) mediaViewHolder.imageThree
									.getLayoutParams();
							mLayoutParams_d.height = WeShopFriendDynamicView
									.getItemWidth(dynamicView);
							mLayoutParams_d.width = WeShopFriendDynamicView
									.getItemWidth(dynamicView);
							mediaViewHolder.imageThree
									.setLayoutParams(mLayoutParams_d);
							activity.tracker.loadImage(
									activity,
									ZhuiApi.buildImageUrl(
											activity,
											item.product.items.get(2).imageUrls.get(0),
											WeShopFriendDynamicView.getItemWidth(dynamicView)),
									mediaViewHolder.imageThree,
									WeShopFriendDynamicView.getItemWidth(dynamicView),
									WeShopFriendDynamicView.getItemWidth(dynamicView), null, 0);
							mediaViewHolder.imageThree
									.setOnClickListener(new NewProductImageThreeListener(
											this, item));

						} else {

							mediaViewHolder.imageThree.setVisibility(View.INVISIBLE);
						}
					} else {
						mediaViewHolder.imageThree.setVisibility(View.INVISIBLE);
					}
				}

				// The enter-shop area gets its listener whether or not any thumbnails were shown.
				mediaViewHolder.imageContainer
						.setOnClickListener(new NewProductEnterShopListener(
								this, item));
				// Animates the info container rather than the whole row, and only if this position
				// is higher than any animated before.
				enterAnimation(position, mediaViewHolder.container, mAnimation);

				break;

			// A like row shows up to three liked items, each with an image, a like-count text and
			// a second image view that is shown or hidden together with it.
			case 2: // like
				if (convertView == null) {
					imageViewHolder = new DynamicImageViewHolder(dynamicView);
					convertView = inflater.inflate(R.layout.like_dynamic_item,
							null);
					imageViewHolder.avatar = (RoundImageView) convertView
							.findViewById(R.id.avatar);
					imageViewHolder.nameView = (TextView) convertView
							.findViewById(R.id.item_type_tv);
					imageViewHolder.contentView = (TextView) convertView
							.findViewById(R.id.name);
					imageViewHolder.dateView = (TextView) convertView
							.findViewById(R.id.date);
					imageViewHolder.timeView = (TextView) convertView
							.findViewById(R.id.type_info);

					// imageFour and imageFive are hidden and shown together with the second and
					// third thumbnails and their count texts.
					imageViewHolder.imageFour = (ImageView) convertView
							.findViewById(R.id.like_num_two_iv);
					imageViewHolder.imageFive = (ImageView) convertView
							.findViewById(R.id.like_num_three_iv);
					imageViewHolder.container = (LinearLayout) convertView
							.findViewById(R.id.layout_info);
					imageViewHolder.imageOne = (ImageView) convertView
							.findViewById(R.id.image_one);
					imageViewHolder.imageTwo = (ImageView) convertView
							.findViewById(R.id.image_two);
					imageViewHolder.imageThree = (ImageView) convertView
							.findViewById(R.id.image_three);
					// countView, likeView and commentView hold the like-count text for the first,
					// second and third liked item.
					imageViewHolder.countView = (TextView) convertView
							.findViewById(R.id.like_num_one);
					imageViewHolder.likeView = (TextView) convertView
							.findViewById(R.id.like_num_two);
					imageViewHolder.commentView = (TextView) convertView
							.findViewById(R.id.like_num_three);
					convertView.setTag(imageViewHolder);
				} else {
					imageViewHolder = new DynamicImageViewHolder(dynamicView);
					convertView = inflater.inflate(R.layout.like_dynamic_item,
							null);
					imageViewHolder.avatar = (RoundImageView) convertView
							.findViewById(R.id.avatar);
					imageViewHolder.nameView = (TextView) convertView
							.findViewById(R.id.item_type_tv);
					imageViewHolder.contentView = (TextView) convertView
							.findViewById(R.id.name);
					imageViewHolder.dateView = (TextView) convertView
							.findViewById(R.id.date);
					imageViewHolder.timeView = (TextView) convertView
							.findViewById(R.id.type_info);

					imageViewHolder.imageFour = (ImageView) convertView
							.findViewById(R.id.like_num_two_iv);
					imageViewHolder.imageFive = (ImageView) convertView
							.findViewById(R.id.like_num_three_iv);
					imageViewHolder.container = (LinearLayout) convertView
							.findViewById(R.id.layout_info);
					imageViewHolder.imageOne = (ImageView) convertView
							.findViewById(R.id.image_one);
					imageViewHolder.imageTwo = (ImageView) convertView
							.findViewById(R.id.image_two);
					imageViewHolder.imageThree = (ImageView) convertView
							.findViewById(R.id.image_three);
					imageViewHolder.countView = (TextView) convertView
							.findViewById(R.id.like_num_one);
					imageViewHolder.likeView = (TextView) convertView
							.findViewById(R.id.like_num_two);
					imageViewHolder.commentView = (TextView) convertView
							.findViewById(R.id.like_num_three);
					convertView.setTag(imageViewHolder);
				}

				if (item.user.avatarUrl != null
						&& !item.user.avatarUrl.equals("")) {
					activity.tracker.loadImage(
							activity,
							ZhuiApi.buildImageUrl(activity, item.user.avatarUrl,
									DensityUtil.dipToPx(activity, 50.0f)),
							imageViewHolder.avatar,
							DensityUtil.dipToPx(activity, 50.0f), DensityUtil.dipToPx(
									activity, 50.0f), null, 0);
				}

				imageViewHolder.avatar
						.setOnClickListener(new LikeAvatarListener(this, item));

				if (item.user.name != null && !item.user.name.equals("")) {
					imageViewHolder.contentView.setText(item.user.name);
				}
				if (item.time != null && !item.time.equals("")) {
					imageViewHolder.dateView.setText(item.time);
				}
				imageViewHolder.nameView.setText(activity.getResources().getString(
						R.string.like));
				String value_tx = activity.getResources().getString(
						R.string.dynamic_like);
				// Same replacement as for products: every letter n in the resource string becomes
				// like.itemCount.
				String value_finally = value_tx
						.replace("n", item.like.itemCount + "");
				imageViewHolder.timeView.setText(value_finally);
				// When the like list is null or empty, none of the three slots is changed and the
				// layout defaults remain.
				if (item.like.items != null && item.like.items.size() > 0) {

					if (item.like.items.size() > 0) {
						if (item.like.items.get(0).imageUrls != null
								&& !item.like.items.get(0).imageUrls.isEmpty()) {
							LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) imageViewHolder.imageOne
									.getLayoutParams();

							mLayoutParams.height = WeShopFriendDynamicView
									.getItemWidth(dynamicView);
							mLayoutParams.width = WeShopFriendDynamicView
									.getItemWidth(dynamicView);
							imageViewHolder.imageOne
									.setLayoutParams(mLayoutParams);
							activity.tracker
									.loadImage(
											activity,
											ZhuiApi.buildImageUrl(activity,
													item.like.items.get(0).imageUrls
															.get(0),
													WeShopFriendDynamicView
															.getItemWidth(dynamicView)),
											imageViewHolder.imageOne,
											WeShopFriendDynamicView
													.getItemWidth(dynamicView),
											WeShopFriendDynamicView
													.getItemWidth(dynamicView),
											null, 0);
							// The count text is the item's likeCount followed directly by the
							// resource suffix. For example, likeCount 12 gives "12" followed by
							// the suffix with nothing in between.
							String value_tx_two = activity.getResources()
									.getString(R.string.dynamic_like_num);
							imageViewHolder.countView
									.setText(item.like.items.get(0).likeCount
											+ value_tx_two);

							imageViewHolder.imageOne
									.setOnClickListener(new OrderItemFirstClickListener(
											this, item));
						}

					}
					// The second liked item is shown only when at least two exist and index 1 has
					// an image URL; its thumbnail, count text and imageFour all switch together.
					if (item.like.items.size() >= 2) {
						if (item.like.items.get(1).imageUrls != null
								&& !item.like.items.get(1).imageUrls.isEmpty()) {
							imageViewHolder.likeView.setVisibility(View.VISIBLE);
							imageViewHolder.imageTwo.setVisibility(View.VISIBLE);
							imageViewHolder.imageFour.setVisibility(View.VISIBLE);
							LinearLayout.LayoutParams mLayoutParams_b = (LinearLayout.LayoutParams) imageViewHolder.imageTwo
									.getLayoutParams();

							mLayoutParams_b.height = WeShopFriendDynamicView
									.getItemWidth(dynamicView);
							mLayoutParams_b.width = WeShopFriendDynamicView
									.getItemWidth(dynamicView);
							imageViewHolder.imageTwo
									.setLayoutParams(mLayoutParams_b);
							activity.tracker
									.loadImage(
											activity,
											ZhuiApi.buildImageUrl(activity,
													item.like.items.get(1).imageUrls
															.get(0),
													WeShopFriendDynamicView
															.getItemWidth(dynamicView)),
											imageViewHolder.imageTwo,
											WeShopFriendDynamicView
													.getItemWidth(dynamicView),
											WeShopFriendDynamicView
													.getItemWidth(dynamicView),
											null, 0);

							String value_tx_two = activity.getResources()
									.getString(R.string.dynamic_like_num);
							imageViewHolder.likeView
									.setText(item.like.items.get(1).likeCount
											+ value_tx_two);

							imageViewHolder.imageTwo
									.setOnClickListener(new OrderItemSecondClickListener(
											this, item));
						} else {

							// GONE removes the slot from layout, so the remaining liked items take
							// up the freed space.
							imageViewHolder.likeView.setVisibility(View.GONE);
							imageViewHolder.imageTwo.setVisibility(View.GONE);
							imageViewHolder.imageFour.setVisibility(View.GONE);
						}
					} else {
						imageViewHolder.likeView.setVisibility(View.GONE);
						imageViewHolder.imageTwo.setVisibility(View.GONE);
						imageViewHolder.imageFour.setVisibility(View.GONE);
					}
					// Third liked item uses index 2 and needs at least three entries; its
					// thumbnail, count text and imageFive switch as a group.
					if (item.like.items.size() >= 3) {
						if (item.like.items.get(2).imageUrls != null
								&& !item.like.items.get(2).imageUrls.isEmpty()) {
							imageViewHolder.commentView
									.setVisibility(View.VISIBLE);
							imageViewHolder.imageThree
									.setVisibility(View.VISIBLE);
							imageViewHolder.imageFive
									.setVisibility(View.VISIBLE);
							LinearLayout.LayoutParams mLayoutParams_c = (LinearLayout.LayoutParams) imageViewHolder.imageThree
									.getLayoutParams();

							mLayoutParams_c.height = WeShopFriendDynamicView
									.getItemWidth(dynamicView);
							mLayoutParams_c.width = WeShopFriendDynamicView
									.getItemWidth(dynamicView);
							imageViewHolder.imageThree
									.setLayoutParams(mLayoutParams_c);
							activity.tracker
									.loadImage(
											activity,
											ZhuiApi.buildImageUrl(activity,
													item.like.items.get(2).imageUrls
															.get(0),
													WeShopFriendDynamicView
															.getItemWidth(dynamicView)),
											imageViewHolder.imageThree,
											WeShopFriendDynamicView
													.getItemWidth(dynamicView),
											WeShopFriendDynamicView
													.getItemWidth(dynamicView),
											null, 0);

							String value_tx_three = activity.getResources()
									.getString(R.string.dynamic_like_num);
							imageViewHolder.commentView
									.setText(item.like.items.get(2).likeCount
											+ value_tx_three);

							imageViewHolder.imageThree
									.setOnClickListener(new OrderItemThirdClickListener(
											this, item));
						} else {

							imageViewHolder.commentView.setVisibility(View.GONE);
							imageViewHolder.imageThree.setVisibility(View.GONE);
							imageViewHolder.imageFive.setVisibility(View.GONE);
						}
					} else {
						imageViewHolder.commentView.setVisibility(View.GONE);
						imageViewHolder.imageThree.setVisibility(View.GONE);
						imageViewHolder.imageFive.setVisibility(View.GONE);
					}
				}
				// The like container animates under the same once-per-position rule as the other
				// types.
				enterAnimation(position, imageViewHolder.container, mAnimation);

				break;

			// A comment row shows the commenter, a fixed description text, the first attached
			// image and the comment text.
			case 3:// comment
				if (convertView == null) {
					basicViewHolder = new DynamicBasicViewHolder(dynamicView);
					convertView = inflater.inflate(
							R.layout.comment_dynamic_item, null);
					basicViewHolder.avatar = (RoundImageView) convertView
							.findViewById(R.id.avatar);
					basicViewHolder.nameView = (TextView) convertView
							.findViewById(R.id.item_type_tv);
					basicViewHolder.contentView = (TextView) convertView
							.findViewById(R.id.name);
					basicViewHolder.dateView = (TextView) convertView
							.findViewById(R.id.date);
					basicViewHolder.timeView = (TextView) convertView
							.findViewById(R.id.type_info);
					basicViewHolder.container = (LinearLayout) convertView
							.findViewById(R.id.layout_info);
					basicViewHolder.imageView = (ImageView) convertView
							.findViewById(R.id.image);
					basicViewHolder.iconView = (TextView) convertView
							.findViewById(R.id.comment_msg);

					convertView.setTag(basicViewHolder);
				} else {
					basicViewHolder = new DynamicBasicViewHolder(dynamicView);
					convertView = inflater.inflate(
							R.layout.comment_dynamic_item, null);
					basicViewHolder.avatar = (RoundImageView) convertView
							.findViewById(R.id.avatar);
					basicViewHolder.nameView = (TextView) convertView
							.findViewById(R.id.item_type_tv);
					basicViewHolder.contentView = (TextView) convertView
							.findViewById(R.id.name);
					basicViewHolder.dateView = (TextView) convertView
							.findViewById(R.id.date);
					basicViewHolder.timeView = (TextView) convertView
							.findViewById(R.id.type_info);
					basicViewHolder.container = (LinearLayout) convertView
							.findViewById(R.id.layout_info);
					basicViewHolder.imageView = (ImageView) convertView
							.findViewById(R.id.image);
					basicViewHolder.iconView = (TextView) convertView
							.findViewById(R.id.comment_msg);
					convertView.setTag(basicViewHolder);
				}

				if (item.user.avatarUrl != null
						&& !item.user.avatarUrl.equals("")) {
					activity.tracker.loadImage(
							activity,
							ZhuiApi.buildImageUrl(activity, item.user.avatarUrl,
									DensityUtil.dipToPx(activity, 50.0f)),
							basicViewHolder.avatar,
							DensityUtil.dipToPx(activity, 50.0f), DensityUtil.dipToPx(
									activity, 50.0f), null, 0);
				}
				basicViewHolder.avatar
						.setOnClickListener(new CommentAvatarListener(this,
								item));

				if (item.user.name != null && !item.user.name.equals("")) {
					basicViewHolder.contentView.setText(item.user.name);
				}
				if (item.time != null && !item.time.equals("")) {
					basicViewHolder.dateView.setText(item.time);
				}
				basicViewHolder.nameView.setText(activity.getResources().getString(
						R.string.comment));
				// Unlike the product and like rows, this description is the plain resource string
				// with no count inserted.
				basicViewHolder.timeView.setText(activity.getResources().getString(
						R.string.dynamic_comment));
				// The image URL size and both load bounds come from the container's current width
				// and height rather than a fixed value. Only the first image of the comment is
				// loaded.
				if (item.comment.images != null
						&& !item.comment.images.isEmpty()) {
					activity.tracker.loadImage(activity,
							ZhuiApi.buildImageUrl(activity,
									item.comment.images.get(0),basicViewHolder.container.getWidth()),
							basicViewHolder.imageView,
							basicViewHolder.container.getWidth(),
							basicViewHolder.container.getHeight(),null,0);
					 
				}
				// Comment text is only written when it is non-null and non-empty.
				if (item.comment.comment != null && !item.comment.comment.equals("")) {
					basicViewHolder.iconView.setText(item.comment.comment);
				}
				enterAnimation(position, basicViewHolder.container, mAnimation);

				// The image listener is attached even when the comment has no images.
				basicViewHolder.imageView
						.setOnClickListener(new CommentImageListener(this,
								item));

				break;

			// An order-showcase row shows the poster, the order comment, a buyer marker and a grid
			// of the order's images.
			case 4:// bask order
				if (convertView == null) {
					layoutViewHolder = new DynamicLayoutViewHolder(dynamicView);
					convertView = inflater.inflate(
							R.layout.bask_order_form_dynamic_item, null);
					layoutViewHolder.avatar = (RoundImageView) convertView
							.findViewById(R.id.avatar);
					layoutViewHolder.nameView = (TextView) convertView
							.findViewById(R.id.item_type_tv);
					layoutViewHolder.contentView = (TextView) convertView
							.findViewById(R.id.name);
					layoutViewHolder.dateView = (TextView) convertView
							.findViewById(R.id.date);
					layoutViewHolder.timeView = (TextView) convertView
							.findViewById(R.id.type_info);
					layoutViewHolder.container = (LinearLayout) convertView
							.findViewById(R.id.layout_info);
					// The enter-detail area is the target for BaskDetailListener, which is
					// attached further down.
					layoutViewHolder.imageContainer = (LinearLayout) convertView
							.findViewById(R.id.enter_detali_layout);
					layoutViewHolder.iconView = (ImageView) convertView
							.findViewById(R.id.isBuyer);
					layoutViewHolder.layoutImageView = (LayoutImageView) convertView
							.findViewById(R.id.image_view);
					convertView.setTag(layoutViewHolder);
				} else {
					layoutViewHolder = new DynamicLayoutViewHolder(dynamicView);
					convertView = inflater.inflate(
							R.layout.bask_order_form_dynamic_item, null);
					layoutViewHolder.avatar = (RoundImageView) convertView
							.findViewById(R.id.avatar);
					layoutViewHolder.nameView = (TextView) convertView
							.findViewById(R.id.item_type_tv);
					layoutViewHolder.contentView = (TextView) convertView
							.findViewById(R.id.name);
					layoutViewHolder.dateView = (TextView) convertView
							.findViewById(R.id.date);
					layoutViewHolder.timeView = (TextView) convertView
							.findViewById(R.id.type_info);
					layoutViewHolder.imageContainer = (LinearLayout) convertView
							.findViewById(R.id.enter_detali_layout);
					layoutViewHolder.container = (LinearLayout) convertView
							.findViewById(R.id.layout_info);
					layoutViewHolder.iconView = (ImageView) convertView
							.findViewById(R.id.isBuyer);
					layoutViewHolder.layoutImageView = (LayoutImageView) convertView
							.findViewById(R.id.image_view);
					convertView.setTag(layoutViewHolder);
				}

				if (item.user.avatarUrl != null
						&& !item.user.avatarUrl.equals("")) {
					activity.tracker.loadImage(
							activity,
							ZhuiApi.buildImageUrl(activity, item.user.avatarUrl,
									DensityUtil.dipToPx(activity, 50.0f)),
							layoutViewHolder.avatar,
							DensityUtil.dipToPx(activity, 50.0f),
							DensityUtil.dipToPx(activity, 50.0f), null, 0);
				}
				layoutViewHolder.avatar
						.setOnClickListener(new BaskAvatarListener(this, item));

				if (item.user.name != null && !item.user.name.equals("")) {
					layoutViewHolder.contentView.setText(item.user.name);
				}
				if (item.time != null && !item.time.equals("")) {
					layoutViewHolder.dateView.setText(item.time);
				}
				layoutViewHolder.nameView.setText(activity.getResources().getString(
						R.string.share_product));

				// The order's comment is written as-is with no null or empty check, unlike the
				// name and time fields above.
				layoutViewHolder.timeView.setText(item.order.comment);

				// The buyer icon is shown only when isBuyer is true and removed from layout
				// otherwise.
				if (item.order.isBuyer == true) {
					layoutViewHolder.iconView.setVisibility(View.VISIBLE);
				} else {
					layoutViewHolder.iconView.setVisibility(View.GONE);
				}
				// Each image URL is wrapped in a new ImageInfo with only picUrl set, keeping the
				// order's order. For example, two URLs give a list of two ImageInfo objects in the
				// same order.
				List<ImageInfo> list = new ArrayList<ImageInfo>();
				// A non-null but empty image list still makes the grid visible and passes it an
				// empty list; only a null list hides it.
				if (item.order.images != null) {
					layoutViewHolder.layoutImageView
							.setVisibility(View.VISIBLE);
					for (int i = 0; i < item.order.images.size(); i++) {
						ImageInfo im = new ImageInfo();
						im.picUrl = item.order.images.get(i);
						list.add(im);
					}
					// The activity and the wrapped list are handed to
					// LayoutImageView.setImageResource, which handles arranging the images.
					layoutViewHolder.layoutImageView.setImageResource(activity,
							list);
				} else {
					layoutViewHolder.layoutImageView.setVisibility(View.GONE);
				}
				// The detail listener is attached to the enter-detail area, not to the whole row.
				layoutViewHolder.imageContainer
						.setOnClickListener(new BaskDetailListener(this, item));
				enterAnimation(position, layoutViewHolder.container, mAnimation);
				break;
			// A share row shows the sharer, a description carrying the number of shared images,
			// the first shared image and the share message.
			case 5: // share

				if (convertView == null) {
					textViewHolder = new DynamicTextViewHolder(dynamicView);
					convertView = inflater.inflate(
							R.layout.share_order_form_dynamic_item, null);
					textViewHolder.avatar = (RoundImageView) convertView
							.findViewById(R.id.avatar);
					textViewHolder.nameView = (TextView) convertView
							.findViewById(R.id.item_type_tv);
					textViewHolder.contentView = (TextView) convertView
							.findViewById(R.id.name);
					textViewHolder.dateView = (TextView) convertView
							.findViewById(R.id.date);
					textViewHolder.timeView = (TextView) convertView
							.findViewById(R.id.type_info);
					textViewHolder.container = (LinearLayout) convertView
							.findViewById(R.id.layout_info);
					textViewHolder.iconView = (ImageView) convertView
							.findViewById(R.id.image);
					textViewHolder.statusView = (TextView) convertView
							.findViewById(R.id.share_msg);
					textViewHolder.imageContainer = (LinearLayout) convertView
							.findViewById(R.id.share_info_layout);
					convertView.setTag(textViewHolder);
				} else {
					textViewHolder = new DynamicTextViewHolder(dynamicView);
					convertView = inflater.inflate(
							R.layout.share_order_form_dynamic_item, null);
					textViewHolder.avatar = (RoundImageView) convertView
							.findViewById(R.id.avatar);
					textViewHolder.nameView = (TextView) convertView
							.findViewById(R.id.item_type_tv);
					textViewHolder.contentView = (TextView) convertView
							.findViewById(R.id.name);
					textViewHolder.dateView = (TextView) convertView
							.findViewById(R.id.date);
					textViewHolder.timeView = (TextView) convertView
							.findViewById(R.id.type_info);
					textViewHolder.container = (LinearLayout) convertView
							.findViewById(R.id.layout_info);
					textViewHolder.iconView = (ImageView) convertView
							.findViewById(R.id.image);
					textViewHolder.statusView = (TextView) convertView
							.findViewById(R.id.share_msg);
					textViewHolder.imageContainer = (LinearLayout) convertView
							.findViewById(R.id.share_info_layout);
					convertView.setTag(textViewHolder);
				}

				if (item.user.avatarUrl != null
						&& !item.user.avatarUrl.equals("")) {
					activity.tracker.loadImage(
							activity,
							ZhuiApi.buildImageUrl(activity, item.user.avatarUrl,
									DensityUtil.dipToPx(activity, 50.0f)),
							textViewHolder.avatar,
							DensityUtil.dipToPx(activity, 50.0f), DensityUtil.dipToPx(
									activity, 50.0f), null, 0);
				}

				textViewHolder.avatar
						.setOnClickListener(new ShareAvatarListener(this,
								item));
				if (item.user.name != null && !item.user.name.equals("")) {
					textViewHolder.contentView.setText(item.user.name);
				}
				if (item.time != null && !item.time.equals("")) {
					textViewHolder.dateView.setText(item.time);
				}
				textViewHolder.nameView.setText(activity.getResources().getString(
						R.string.share));

				String value_tx_share = activity.getResources().getString(
						R.string.dynamic_share);
				// The count is the size of share.images, or 0 when the list is null, and it
				// replaces every letter n in the resource string. For example, four images turn
				// each n into 4.
				String value_finally_share = value_tx_share.replace("n", (item.share.images != null ? item.share.images.size() : 0)
						+ "");
				textViewHolder.timeView.setText(value_finally_share);
				// Only the first shared image is loaded, using the same 70.0f value passed through
				// DensityUtil.dipToPx for the URL size and both bounds.
				if (item.share.images != null
						&& !item.share.images.isEmpty()) {

					activity.tracker.loadImage(
							activity,
							ZhuiApi.buildImageUrl(activity, item.share.images
									.get(0), DensityUtil.dipToPx(activity, 70.0f)),
							textViewHolder.iconView,
							DensityUtil.dipToPx(activity, 70.0f), DensityUtil.dipToPx(
									activity, 70.0f), null, 0);
				}
				if (item.share.msg != null && !item.share.msg.equals("")) {
					textViewHolder.statusView.setText(item.share.msg);
				}
				// The share info area, not the thumbnail alone, carries the click listener.
				textViewHolder.imageContainer
						.setOnClickListener(new ShareInfoListener(this, item));
				enterAnimation(position, textViewHolder.container, mAnimation);

				break;

			// Unknown types keep any convertView passed in and otherwise get an empty View, so the
			// list always receives a non-null row for a non-null entry.
			default:
				if (convertView == null)
					convertView = new View(activity);
				break;
			}
		}
		// Returns null only for a null entry; every known type returns a newly inflated row.
		return convertView;
	}

	// slides the item in only the first time its position is reached
	private void enterAnimation(int position, LinearLayout container,
			Animation mAnimation) {
		// Animates only when the position is above every position animated before. For example,
		// after rows 0 to 5 have animated, scrolling down to 6 animates it and moves the mark to
		// 6, while scrolling back up to 2 leaves it static because 2 is not greater than 6. A null
		// container skips the animation and does not move the mark.
		if (container != null && position > lastAnimatedPosition) {
			// The mark moves before the animation starts, so a second call for the same position
			// in the same pass does not start it again.
			lastAnimatedPosition = position;

			// Starts the slide-in on the info container only, so the rest of the row does not
			// move.
			container.startAnimation(mAnimation);
		}
	}

}
