/*
 * Feeds comment rows to an Android list: the constructor captures the page view, an inflater and
 * an avatar size in pixels, and getView binds one CommentInfo to each row. A row is inflated once,
 * and its child views are cached in an ItemViewHolder4 stored as the row's tag, so a recycled row
 * skips the lookups. Each optional part is shown or hidden for every item, since a recycled row
 * keeps the visibility its previous item left.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.LayoutImageView;
import com.mivaro.tejia.client2668033.view.WeShopDetailPageView;

import java.util.ArrayList;

public final class CommentAdapter2 extends BaseAdapter {
	final WeShopDetailPageView view;
	private LayoutInflater inflater;
	ArrayList items;
	private int padding;

	public CommentAdapter2(WeShopDetailPageView pageView, ArrayList list) {
		super();

		view = pageView;
		inflater = LayoutInflater.from(WeShopDetailPageView.getActivity(view));
		items = list;
		// Pixel size from 40 dp, later used as both the width and height of the requested avatar
		// image.
		padding = DensityUtil.dipToPx(WeShopDetailPageView.getActivity(view), 40.0F);
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		// The position doubles as the ID, so IDs shift whenever items are inserted or removed.
		return position;
	}

	public final View getView(int position, View view, ViewGroup parent) {
		CommentInfo comment = (CommentInfo) items.get(position);

		// A null entry binds nothing and hands back the incoming view as given.
		if (comment == null) {
			return view;
		}

		ItemViewHolder4 holder;

		if (view == null) {
			view = inflater.inflate(R.layout.shop_detailpage_comment_item, null);

			holder = new ItemViewHolder4(this);

			holder.image = ((ImageView) view.findViewById(R.id.avatar));
			holder.nameText = ((TextView) view.findViewById(R.id.name));
			holder.thumbImage = ((ImageView) view.findViewById(R.id.info));
			holder.contentText = ((TextView) view.findViewById(R.id.content));
			holder.timeText = ((TextView) view.findViewById(R.id.date));
			holder.replyImage = ((ImageView) view.findViewById(R.id.menu));
			holder.countText = ((TextView) view.findViewById(R.id.btnDelete));
			holder.layoutImage = ((LayoutImageView) view.findViewById(R.id.image_view));
			view.setTag(holder);
		} else {
			holder = (ItemViewHolder4) view.getTag();
		}

		if (comment.pictures == null || comment.pictures.size() <= 0) {
			holder.layoutImage.setVisibility(View.GONE);
		} else {
			holder.layoutImage.setVisibility(View.VISIBLE);
			holder.layoutImage.setImageResource(WeShopDetailPageView.getActivity(this.view),
					comment.pictures);
		}

		// Builds a resized avatar URL of padding by padding pixels and asks the activity's tracker
		// to load it into the avatar, passing the activity's iconBitmap and the same size.
		if (!comment.avatar.equals("")) {
			holder.image.setVisibility(View.VISIBLE);
			WeShopDetailPageView.getActivity(this.view).tracker.loadImage(WeShopDetailPageView
							.getActivity(this.view),
					ZhuiApi.buildResizedImageUrl(WeShopDetailPageView.getActivity(this.view),
							comment.avatar, padding, padding), holder.image,
					WeShopDetailPageView.getActivity(this.view).iconBitmap, padding, padding, null, 0);
		} else {
			holder.image.setVisibility(View.GONE);
		}

		if (!comment.nickName.equals("")) {
			holder.nameText.setVisibility(View.VISIBLE);
			holder.nameText.setText(comment.nickName);
		} else {
			holder.nameText.setVisibility(View.GONE);
		}

		// A userType of 0 hides the badge, 1 shows the shop icon, and any other value, such as 2
		// or -1, shows the buyer icon.
		if (comment.userType != 0) {
			holder.thumbImage.setVisibility(View.VISIBLE);

			if (comment.userType == 1) {
				holder.thumbImage.setImageResource(R.drawable.icon_shoper);
			} else {
				holder.thumbImage.setImageResource(R.drawable.icon_buyer);
			}
		} else {
			holder.thumbImage.setVisibility(View.GONE);
		}

		if (!comment.comment.equals("")) {
			holder.contentText.setVisibility(View.VISIBLE);
			holder.contentText.setText(comment.comment);
		} else {
			holder.contentText.setVisibility(View.GONE);
		}

		if (!comment.commentTime.equals("")) {
			holder.timeText.setVisibility(View.VISIBLE);
			holder.timeText.setText(comment.commentTime);
		} else {
			holder.timeText.setVisibility(View.GONE);
		}

		// Only the delete button's visibility depends on canDelete; its listener is attached below
		// either way.
		if (comment.canDelete) {
			holder.countText.setVisibility(View.VISIBLE);
		} else {
			holder.countText.setVisibility(View.GONE);
		}

		// Listeners are rebuilt on every bind so a recycled row acts on the current comment and
		// position, not the earlier one.
		holder.countText.setOnClickListener(new CommentDeleteClickListener(this,
				comment, position));
		holder.replyImage.setOnClickListener(new ReplyClickListener2(this, comment, position));
		holder.image.setOnClickListener(new UserClickListener(this, comment));

		return view;
	}
}
