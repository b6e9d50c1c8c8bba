/*
 * Adapts a list of PageItem entries into comment or forward rows, all inflated from one layout.
 * Regular rows cache their avatar, name and content views in a CommentViewHolder2 kept in the view
 * tag, and show each part only when its data is present. A MoreCommentsFooter with a non-empty
 * label becomes a single see-more row whose click starts loading more. The list is kept by
 * reference, so entries appended to it later appear in the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

import java.util.ArrayList;

public final class CommentListAdapter extends BaseAdapter {
	final WeiboDetailPageView view;
	BaseActivity activity;
	private LayoutInflater inflater;
	/**
	 * Shared with the creator, and the tab runnables and WeiboDetailFiller append the footer entry
	 * to it directly.
	 */
	ArrayList items;

	public CommentListAdapter(WeiboDetailPageView view, BaseActivity activity,
			ArrayList items) {
		this.view = view;
		this.activity = activity;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Every row reports id 0.
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		PageItem item = (PageItem) this.items.get(position);
		// A null entry returns the recycled view unchanged, and that view may itself be null.
		if (item == null)
			return v;
		// A non-empty moreLabel marks a footer entry. A non-footer item with a label returns
		// convertView unchanged.
		if (!item.moreLabel.equals("")) {
			if ((item instanceof MoreCommentsFooter)) {
				// Inflates a new, untagged view every time, so the holder check below never reuses
				// it as a regular row.
				v = this.inflater.inflate(R.layout.detail_weibo_commentforward_item, null);

				TextView tv = (TextView) v.findViewById(R.id.more);
				tv.setTextColor(this.view.getResources().getColor(
						R.color.listsummarycolor));
				tv.setVisibility(View.VISIBLE);
				v.findViewById(R.id.avatar).setVisibility(View.GONE);
				v.findViewById(R.id.name).setVisibility(View.GONE);
				v.findViewById(R.id.content).setVisibility(View.GONE);

				tv.setText(item.moreLabel);
				v.setOnClickListener(new MoreCommentsClickListener(this));
			}
			return v;
		}

		CommentViewHolder2 holder = null;
		if (v == null || v.getTag() == null
				|| !(v.getTag() instanceof CommentViewHolder2)) {
			holder = new CommentViewHolder2(this);
			v = this.inflater.inflate(R.layout.detail_weibo_commentforward_item, null);
			holder.avatar = ((ImageView) v.findViewById(R.id.avatar));
			holder.name = ((TextView) v.findViewById(R.id.name));
			holder.content = ((TextView) v.findViewById(R.id.content));
			v.findViewById(R.id.more).setVisibility(View.GONE);
			v.setTag(holder);
		} else {
			holder = (CommentViewHolder2) v.getTag();
		}
		// The avatar is 32dp in pixels on both sides. The user and its string fields must be
		// non-null because they are compared with equals.
		if (!item.user.avatarUrl.equals("")) {
			holder.avatar.setVisibility(View.VISIBLE);
			int size = DensityUtil.dipToPx(this.activity, 32.0F);
			(this.activity).tracker
					.loadImage(this.activity,
							ZhuiApi.buildResizedImageUrl(this.activity, item.user.avatarUrl,
									size, size),
									holder.avatar, (this.activity).iconBitmap,
							size, size, null, 0);

			// Listeners are rebuilt on each bind so a recycled row acts on its current item.
			holder.avatar.setOnClickListener(new CommentAvatarClickListener(this, item));
		} else {
			holder.avatar.setVisibility(View.GONE);
		}

		if (!item.user.name.equals("")) {
			holder.name.setVisibility(View.VISIBLE);
			holder.name.setText(item.user.name);
			holder.name.setOnClickListener(new CommentNameClickListener(this, item));
		} else {
			holder.name.setVisibility(View.GONE);
		}

		// A null or empty segment list hides the content view.
		if (item.contents != null && item.contents.size() != 0) {
			holder.content.setVisibility(View.VISIBLE);
			WeiboDetailPageView.renderSegments(this.view, item.contents, holder.content);
		} else {
			holder.content.setVisibility(View.GONE);
		}

		return v;
	}
}
