/*
 * Binds each comment in the items list to a recycled row and wires the row's click listeners to
 * that comment and its position. The list reference comes from the comment list view, so other
 * tasks change what is shown by editing that list and calling notifyDataSetChanged. Rows show
 * either an approval area or a reply menu, depending on whether the list view's action type is
 * 222.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.LayoutImageView;
import com.mivaro.tejia.client2668033.view.WeShopCommentListView;

import java.util.ArrayList;

/**
 * 评论adapter
 */
public final class CommentAdapter extends ListAdapterBase {
	/**
	 * Holds the list reference handed in, which CommentListUpdateTask takes from the list view's
	 * items, so edits made there show here.
	 */
	ArrayList items;
	BaseActivity activity;
	private LayoutInflater inflater;
	/**
	 * Avatar edge in pixels, 40 dp converted once for the screen density and used both for the
	 * resized image URL and the load size.
	 */
	private int avatarSize;

	final WeShopCommentListView listView;

	public CommentAdapter(WeShopCommentListView commentListView, final BaseActivity _activity, ScrollSpeedListener _source,
			final ArrayList _items) {
		super(_activity, _source, _items);
		this.listView = commentListView;
		activity = _activity;
		inflater = LayoutInflater.from(activity);
		this.items = _items;
		this.avatarSize = DensityUtil.dipToPx(activity, 40.0F);
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int index) {
		return items.get(index);
	}

	/**
	 * Positions double as ids, so an id changes when a comment is inserted before it or removed.
	 */
	public final long getItemId(int index) {
		return index;
	}

	@Override
	public final View getItemView(final int position, View convertView, final ViewGroup parent) {
		final CommentInfo comment = (CommentInfo) items.get(position);
		// A null entry gets no binding and the incoming recycled view, possibly null, is returned.
		if (comment == null) {
			return convertView;
		}
		// A comment with a null avatar is not bound either; the recycled view is returned as it
		// came.
		if (comment.avatar != null) {
			View view = convertView;
			final CommentViewHolder holder;

			// A view with no tag was not built here, so it is inflated fresh and its children are
			// looked up once and cached in a holder stored as the tag.
			if (view == null || view.getTag() == null) {
				view = inflater.inflate(R.layout.shop_detailpage_comment_item, null);
				holder = new CommentViewHolder(this.listView);
				holder.avatar = (ImageView) view.findViewById(R.id.avatar);
				holder.nameView = (TextView) view.findViewById(R.id.name);
				holder.infoIcon = (ImageView) view.findViewById(R.id.info);
				holder.contentView = (TextView) view.findViewById(R.id.content);
				holder.dateView = (TextView) view.findViewById(R.id.date);
				holder.menuIcon = (ImageView) view.findViewById(R.id.menu);
				holder.deleteButton = (TextView) view.findViewById(R.id.btnDelete);
				holder.imageView = (LayoutImageView) view.findViewById(R.id.image_view);
				holder.approvalCountView = (TextView) view.findViewById(R.id.approvalCount);
				holder.approvalLayout = (LinearLayout) view.findViewById(R.id.approval);
				view.setTag(holder);
			} else {
				holder = (CommentViewHolder) view.getTag();
			}
			// Action type 222 shows the approval area with its count and hides the reply menu; any
			// other type does the reverse. Both branches set both views, so a recycled row never
			// keeps the other mode.
			if (WeShopCommentListView.getActionItem(this.listView).actionType == 222) {
				holder.approvalLayout.setVisibility(View.VISIBLE);
				holder.menuIcon.setVisibility(View.GONE);
				holder.approvalCountView.setText(activity.getResources().getString(R.string.approval) + " "
						+ comment.approvalCount);
			} else {
				holder.menuIcon.setVisibility(View.VISIBLE);
				holder.approvalLayout.setVisibility(View.GONE);
			}
			// A null or empty picture list hides the image view.
			if (comment.pictures == null || comment.pictures.size() <= 0) {
				holder.imageView.setVisibility(View.GONE);
			} else {
				holder.imageView.setVisibility(View.VISIBLE);
				holder.imageView.setImageResource(activity, comment.pictures);
			}

			// An empty string hides the matching view; e.g. an avatar of "" hides the image and
			// skips loading. avatar, nickName, comment and commentTime must be non-null here,
			// since equals is called on each.
			if (!comment.avatar.equals("")) {
				holder.avatar.setVisibility(View.VISIBLE);
				// Requests a copy resized to avatarSize by avatarSize and loads it into the avatar
				// view at the same size.
				activity.tracker.loadImage(activity, ZhuiApi.buildResizedImageUrl(this.activity, comment.avatar,
						avatarSize, avatarSize), holder.avatar, this.activity.iconBitmap, avatarSize, avatarSize, null,
						0);
			} else {
				holder.avatar.setVisibility(View.GONE);
			}

			if (!comment.nickName.equals("")) {
				holder.nameView.setVisibility(View.VISIBLE);
				holder.nameView.setText(comment.nickName);
			} else {
				holder.nameView.setVisibility(View.GONE);
			}
			// userType 0 hides the badge, 1 shows the shop icon, and any other value shows the
			// buyer icon.
			if (comment.userType != 0) {
				holder.infoIcon.setVisibility(View.VISIBLE);
				if (comment.userType == 1) {
					holder.infoIcon.setImageResource(R.drawable.icon_shoper);
				} else {
					holder.infoIcon.setImageResource(R.drawable.icon_buyer);
				}
			} else {
				holder.infoIcon.setVisibility(View.GONE);
			}

			if (!comment.comment.equals("")) {
				holder.contentView.setVisibility(View.VISIBLE);
				holder.contentView.setText(comment.comment);
			} else {
				holder.contentView.setVisibility(View.GONE);
			}

			if (!comment.commentTime.equals("")) {
				holder.dateView.setVisibility(View.VISIBLE);
				holder.dateView.setText(comment.commentTime);
			} else {
				holder.dateView.setVisibility(View.GONE);
			}

			// Only deletable comments get a delete listener; it keeps this row's position for the
			// fade-out.
			if (comment.canDelete) {
				holder.deleteButton.setVisibility(View.VISIBLE);
				holder.deleteButton.setOnClickListener(new DeleteClickListener(this, comment, position));
			} else {
				holder.deleteButton.setVisibility(View.GONE);
			}
			// Listeners are recreated on every bind so a recycled row always points at its current
			// comment and position, not the ones it showed before.
			holder.menuIcon.setOnClickListener(new ReplyClickListener(this, comment, position));
			holder.approvalLayout.setOnClickListener(new ApproveClickListener(this, comment, holder));

			holder.avatar.setOnClickListener(new UserProfileClickListener(this, comment));
			return view;
		} else {
			return convertView;
		}
	}

}
