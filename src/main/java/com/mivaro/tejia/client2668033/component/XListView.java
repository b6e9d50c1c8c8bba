package com.mivaro.tejia.client2668033.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;

import unnamed.DensityUtil;
import unnamed.ListLoadMoreClickListener;
import unnamed.XListCallbacks;
import unnamed.XListFooter;
import unnamed.XListScrollListener;

/**
 * 下拉刷新、上拉（或点底部）加载更多的 ListView。
 * 刷新、加载由 setXListViewListener 设的 XListCallbacks 去做，做完调 stopRefresh / stopLoadMore；
 * isLastPage 为真时不再加载，底部不显示。
 */
public class XListView extends ListView implements XListScrollListener {
	public boolean isLastPage;
	private XListCallbacks listener;
	private OnScrollListener scrollListener;
	private Scroller scroller;
	/**
	 * -1 marks "no previous touch point".
	 */
	private float lastY = -1;
	private int totalItems;
	private boolean scrollingHeader; // Scroller 正在收回的是头部还是底部
	// 头部：headerContent 的高度随下拉变化，拉过 headerHeight 松手即刷新
	private LinearLayout header;
	private LinearLayout headerContent;
	private TextView headerHint;
	private TextView headerTime;
	private int headerHeight;
	private boolean pullRefreshEnable = true;
	private boolean refreshing;
	// 底部
	private XListFooter footer;
	private boolean footerAdded;
	private boolean pullLoadEnable;
	private boolean loading;

	public XListView(Context context) {
		super(context);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		scroller = new Scroller(context, new DecelerateInterpolator());
		// The overridden setOnScrollListener only stores the caller's listener. This view must
		// register itself through super, then forward every event.
		super.setOnScrollListener(this);
		// Pulling the header past this height and letting go starts a refresh.
		headerHeight = DensityUtil.dipToPx(context, 60.0F);
		headerContent = new LinearLayout(context);
		headerContent.setOrientation(LinearLayout.VERTICAL);
		// Bottom gravity keeps the hint at the lower edge while the header grows.
		headerContent.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		headerHint = new TextView(context);
		headerHint.setText(R.string.xlistview_header_hint_normal);
		headerContent.addView(headerHint);
		headerTime = new TextView(context);
		headerTime.setTextSize(12);
		headerContent.addView(headerTime);
		header = new LinearLayout(context);
		// Height 0 keeps the header closed until it is pulled.
		header.addView(headerContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
		addHeaderView(header);
		footer = new XListFooter(this, context);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// footerAdded makes sure a second setAdapter does not add the footer again. The footer is
		// added before the adapter is set.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footer);
		}
		super.setAdapter(adapter);
	}

	public void setXListViewListener(XListCallbacks listener) {
		this.listener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
		header.setVisibility(enable ? VISIBLE : INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		if (enable) {
			// Enabling clears any loading state left over.
			loading = false;
			footer.show();
			footer.setState(3);
			footer.setOnClickListener(new ListLoadMoreClickListener(this));
		} else {
			footer.hide();
			footer.setOnClickListener(null);
		}
	}

	public void setRefreshTime(String time) {
		headerTime.setText(time);
	}

	public void stopRefresh() {
		// Does nothing unless a refresh is in progress.
		if (refreshing) {
			refreshing = false;
			headerHint.setText(R.string.xlistview_header_hint_normal);
			resetHeaderHeight();
		}
	}

	public void startLoadMore() {
		// On the last page the callback is not called and loading stays false.
		if (isLastPage) {
			footer.setState(0);
			return;
		}
		loading = true;
		footer.setState(2);
		if (listener != null)
			listener.onLoadMore();
	}

	public void stopLoadMore() {
		loading = false;
		if (pullLoadEnable)
			footer.setState(isLastPage ? 0 : 3);
	}

	private int headerVisibleHeight() {
		return headerContent.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		// Negative heights are clamped to 0.
		headerContent.getLayoutParams().height = Math.max(0, height);
		headerContent.requestLayout();
	}

	private void resetHeaderHeight() {
		int height = headerVisibleHeight();
		// While refreshing, a header at or below headerHeight is left as it is; for example, 50 px
		// stays at 50 px when the threshold is 60.
		if (height == 0 || (refreshing && height <= headerHeight))
			return;
		// While refreshing, the header settles at headerHeight so the loading hint stays visible.
		// Otherwise it closes.
		int target = refreshing ? headerHeight : 0;
		scrollingHeader = true;
		// Animated over 400 ms. computeScroll applies each step.
		scroller.startScroll(0, height, 0, target - height, 400);
		invalidate();
	}

	private void resetFooterHeight() {
		int margin = footer.getBottomMargin();
		if (margin > 0) {
			scrollingHeader = false;
			scroller.startScroll(0, margin, 0, -margin, 400);
			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// If no down event was seen, the first move uses its own position, so its delta is 0.
		if (lastY == -1)
			lastY = ev.getRawY();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0
					&& (headerVisibleHeight() > 0 || deltaY > 0)) {
				// The pull is damped: a 90 px drag grows the header by 50 px.
				setHeaderHeight((int) (deltaY / 1.8F) + headerVisibleHeight());
				headerHint.setText(headerVisibleHeight() > headerHeight ? R.string.xlistview_header_hint_ready
						: R.string.xlistview_header_hint_normal);
				// Keeps the list pinned to the top while the header grows.
				setSelection(0);
			} else if (pullLoadEnable && !loading && !isLastPage && getLastVisiblePosition() == totalItems - 1
					&& (footer.getBottomMargin() > 0 || deltaY < 0)) {
				// An upward drag has a negative deltaY, so negating it grows the footer margin.
				footer.setBottomMargin(footer.getBottomMargin() + (int) (-deltaY / 1.8F));
				// The 50 is in pixels, not dp.
				footer.setState(footer.getBottomMargin() > 50 ? 1 : 3);
			}
			break;
		// Up, cancel and any other action all end the drag.
		default:
			lastY = -1;
			if (getFirstVisiblePosition() == 0) {
				// A refresh starts only if the header was pulled past headerHeight.
				if (pullRefreshEnable && !refreshing && headerVisibleHeight() > headerHeight) {
					refreshing = true;
					headerHint.setText(R.string.xlistview_header_hint_loading);
					if (listener != null)
						listener.onRefresh();
				}
				resetHeaderHeight();
			}
			if (getLastVisiblePosition() == totalItems - 1) {
				if (pullLoadEnable && !loading && footer.getBottomMargin() > 50)
					startLoadMore();
				resetFooterHeight();
			}
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void computeScroll() {
		// One Scroller serves both header and footer. scrollingHeader decides which one gets the
		// current value.
		if (scroller.computeScrollOffset()) {
			if (scrollingHeader)
				setHeaderHeight(scroller.getCurrY());
			else
				footer.setBottomMargin(scroller.getCurrY());
			postInvalidate();
		}
		super.computeScroll();
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		scrollListener = l;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null)
			scrollListener.onScrollStateChanged(view, scrollState);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Stored before forwarding so that onTouchEvent sees the current count.
		totalItems = totalItemCount;
		if (scrollListener != null)
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}
}
