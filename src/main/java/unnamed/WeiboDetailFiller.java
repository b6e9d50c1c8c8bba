/*
 * Runnable that fills a detail page view from a loaded WeiboDetail: the author's avatar, name and
 * content, then either the post's own image or a repost block, the message text, and the tab
 * labels. Next it attaches the list for the page's current state, 1 for forwards and 2 for
 * comments, and wires the top link, bottom link and share handlers. Each listener it creates keeps
 * this filler as owner and reads view, detail and activity from it at click time.
 */
package unnamed;

import android.view.View;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeiboDetailPageView;

public final class WeiboDetailFiller implements Runnable {
	/**
	 * Package-private so the listeners and tab runnables here read these directly.
	 */
	final WeiboDetailPageView view;
	final WeiboDetail detail;
	final BaseActivity activity;

	public WeiboDetailFiller(WeiboDetailPageView view, WeiboDetail wd,
			BaseActivity activity) {
		this.view = view;
		this.detail = wd;
		this.activity = activity;
	}

	@Override
	public final void run() {

		// A null detail leaves the view untouched. A null page skips the header, but the list and
		// link steps below still run.
		if (this.detail != null) {
			if (this.detail.page != null) {
				PageItem p = this.detail.page;
				// Avatar, name and content are all skipped when user is null. The user's string
				// fields must be non-null because they are compared with equals.
				if (p.user != null) {
					if (!p.user.bigAvatarUrl.equals("")) {
						// The avatar is 48dp in pixels, used for both sides of the resized URL and
						// as the target size.
						int size = DensityUtil.dipToPx(this.activity, 48.0F);
						(WeiboDetailPageView.getActivity(this.view)).tracker
								.loadImage(
										this.activity,
										ZhuiApi.buildResizedImageUrl(
												this.activity, p.user.bigAvatarUrl,
												size, size),
										WeiboDetailPageView.getAvatarView(this.view),
										((WeiboDetailPageView.getActivity(this.view)).iconBitmap),
										size, size, null, 0);

						// The profile listener is set only when there is an avatar to show.
						WeiboDetailPageView.getAvatarView(this.view).setOnClickListener(
								new UserProfileClickListener2(this, p));
					}

					if (!p.user.name.equals("")) {
						WeiboDetailPageView.getNameView(this.view).setText(p.user.name);
						WeiboDetailPageView.getNameView(this.view).setOnClickListener(
								new ForwardUserClickListener(this, p));
					}

					// Content sits inside the user check, so a page without a user shows no
					// content.
					if (p.contents != null && p.contents.size() != 0) {
						WeiboDetailPageView.renderSegments(this.view, p.contents,
								WeiboDetailPageView.getContentView(this.view));
					}
				}

				// A page image takes priority over a repost. The single image is shown and the
				// repost layout hidden even when repost is set.
				if (p.image != null && !p.image.picUrl.equals("")) {
					WeiboDetailPageView.getSingleImage(this.view).setVisibility(View.VISIBLE);
					WeiboDetailPageView.getRepostLayout(this.view).setVisibility(View.GONE);
					// The preview is 150dp in pixels on both sides.
					int size = DensityUtil.dipToPx(this.activity, 150.0F);
					(WeiboDetailPageView.getActivity(this.view)).tracker
							.loadImage(this.activity,
									ZhuiApi.buildResizedImageUrl(this.activity,
											p.image.picUrl, size, size),
									WeiboDetailPageView.getSingleImage(this.view),
									((WeiboDetailPageView.getActivity(this.view)).iconBitmap),
									size, size, null, 0);
					WeiboDetailPageView.getSingleImage(this.view).setOnClickListener(
							new ImagePreviewClickListener2(this, p));
				} else {
					// With neither an image nor a repost, both areas are hidden.
					if (p.repost == null) {
						WeiboDetailPageView.getRepostLayout(this.view).setVisibility(View.GONE);
						WeiboDetailPageView.getSingleImage(this.view).setVisibility(View.GONE);
					} else {
						WeiboDetailPageView.getRepostLayout(this.view).setVisibility(View.VISIBLE);
						WeiboDetailPageView.getSingleImage(this.view).setVisibility(View.GONE);
						if (p.repost != null) {
							PageItem rp = p.repost;
							// The repost name is hidden when the repost has no user or an empty
							// name, and its listener is set only when the name is shown.
							if (rp.user != null && !rp.user.name.equals("")) {
								WeiboDetailPageView.getRepostNameView(this.view).setVisibility(
										View.VISIBLE);
								WeiboDetailPageView.getRepostNameView(this.view).setText(
										rp.user.name);

								WeiboDetailPageView.getRepostNameView(this.view)
										.setOnClickListener(
												new CommentUserClickListener(this, rp));
							} else {
								WeiboDetailPageView.getRepostNameView(this.view).setVisibility(
										View.GONE);
							}

							// A null or empty repost segment list hides the repost content view.
							if (rp.contents != null && rp.contents.size() != 0) {
								WeiboDetailPageView.getRepostContentView(this.view).setVisibility(
										View.VISIBLE);
								WeiboDetailPageView.renderSegments(this.view, rp.contents,
										WeiboDetailPageView.getRepostContentView(this.view));
							} else {
								WeiboDetailPageView.getRepostContentView(this.view).setVisibility(
										View.GONE);
							}

							// The repost image follows the same 150dp rule as the main image, and
							// clicking it previews the reposted item's picture.
							if (rp.image != null && !rp.image.picUrl.equals("")) {
								WeiboDetailPageView.getRepostImageView(this.view).setVisibility(
										View.VISIBLE);
								int size = DensityUtil.dipToPx(this.activity, 150.0F);
								(WeiboDetailPageView.getActivity(this.view)).tracker
										.loadImage(
												this.activity,
												ZhuiApi.buildResizedImageUrl(this.activity,
														rp.image.picUrl, size, size),
												WeiboDetailPageView.getRepostImageView(this.view),
												((WeiboDetailPageView.getActivity(this.view)).iconBitmap),
												size, size, null, 0);
								WeiboDetailPageView.getRepostImageView(this.view)
										.setOnClickListener(
												new CommentImagePreviewClickListener(this, rp));
							} else {
								WeiboDetailPageView.getRepostImageView(this.view).setVisibility(
										View.GONE);
							}

							// These labels join the resource string and the count with no
							// separator, so a count of 5 gives the comment string followed by "5".
							WeiboDetailPageView
									.getRepostCommentCount(this.view)
									.setText(
											WeiboDetailPageView.getActivity(this.view).getString(
													R.string.comment)
													+ rp.commentCount);

							WeiboDetailPageView
									.getRepostForwardCount(this.view)
									.setText(
											WeiboDetailPageView.getActivity(this.view).getString(
													R.string.forward)
													+ rp.forwardCount);
						}
					}
				}

				// An empty text leaves the message view as it was, and text must be non-null.
				if (!p.text.equals("")) {
					WeiboDetailPageView.getMessageText(this.view).setText(p.text);
				}

				// Tab labels insert ":" between the string and the count, so a forward count of 3
				// gives the forward string followed by ":3".
				WeiboDetailPageView.getForwardTab(this.view).setText(
						WeiboDetailPageView.getActivity(this.view).getString(
								R.string.forward)
								+ ":" + p.forwardCount);
				WeiboDetailPageView.getCommentTab(this.view).setOnClickListener(
						new CommentTabClickListener(this));

				// The comment tab gets the highlight color here, whatever the current state.
				WeiboDetailPageView.getCommentTab(this.view).setTextColor(
						view.getResources().getColor(R.color.listtitlecolor));
				WeiboDetailPageView.getCommentTab(this.view).setText(
						WeiboDetailPageView.getActivity(this.view).getString(
								R.string.comment)
								+ ":" + p.commentCount);
				WeiboDetailPageView.getForwardTab(this.view).setOnClickListener(
						new ForwardTabClickListener(this));
			}

			// Attaches the list for the current state: 1 shows forwards, 2 shows comments, and any
			// other value attaches nothing. Each case builds a fresh adapter, replacing any
			// adapter the tab runnables built, and does nothing when its list is null or empty.
			switch (WeiboDetailPageView.getState(this.view)) {
			case 1:
				if (this.detail.forwards != null
						&& this.detail.forwards.items.size() > 0) {
					WeiboDetailPageView.setForwardAdapter(this.view, new CommentListAdapter(this.view,
							this.activity, this.detail.forwards.items));
					// Appends a see-more footer to the shared forwards list when more is present.
					if (this.detail.forwards.more != null)
						WeiboDetailPageView.getForwardAdapter(this.view).items.add(new MoreCommentsFooter(
								WeiboDetailPageView.getActivity(this.view).getString(R.string.seemore)));
					WeiboDetailPageView.getListView(this.view).setAdapter(
							WeiboDetailPageView.getForwardAdapter(this.view));
					// Runs after setAdapter so it works on the adapter just attached.
					this.view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getListView(this.view));
				}
				break;
			case 2:
				if (this.detail.comments != null
						&& this.detail.comments.items.size() > 0) {
					WeiboDetailPageView.setCommentAdapter(this.view, new CommentListAdapter(this.view,
							this.activity, this.detail.comments.items));
					// The footer is appended to the shared comments list before renderMore
					// receives the comments' more value.
					if (this.detail.comments.more != null) {
						WeiboDetailPageView.getCommentAdapter(this.view).items.add(new MoreCommentsFooter(
								WeiboDetailPageView.getActivity(this.view).getString(R.string.seemore)));
						WeiboDetailPageView.renderMore(this.view, this.detail.comments.more);
					}
					WeiboDetailPageView.getListView(this.view).setAdapter(
							WeiboDetailPageView.getCommentAdapter(this.view));
					// Runs after setAdapter so it works on the adapter just attached.
					this.view.setListViewHeightBasedOnChildren(WeiboDetailPageView.getListView(this.view));
				}
				break;
			}

			// Each link gets a listener only when present, so a missing link leaves its view
			// without a listener from this filler.
			if (this.detail.topLink != null) {
				WeiboDetailPageView.getTopLink(this.view).setOnClickListener(
						new TopLinkClickListener(this));
			}

			if (this.detail.bottomLink != null) {
				WeiboDetailPageView.getBottomLink(this.view).setOnClickListener(
						new BottomLinkClickListener(this));
			}

			// Share is wired whenever detail is non-null, even without a page. ShareClickListener4
			// reads the page, its user and its contents at click time, so all of them must be
			// non-null then.
			WeiboDetailPageView.getShareButton(this.view).setOnClickListener(
					new ShareClickListener4(this));
		}
	}
}
