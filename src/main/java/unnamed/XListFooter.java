/*
 * Footer view for XListView, inflated from the xlistview_footer layout. setState switches the hint
 * text and progress bar between states, the bottom-margin methods read and set the inner content
 * view's bottom margin, and hide and show collapse that content to zero height or restore
 * wrap-content. Every later method relies on initView, called from the constructor, having found
 * the content, progress bar and hint views.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.component.XListView;

public final class XListFooter extends LinearLayout {
	private View contentView;
	private View progressBar;
	private TextView hintView;
	private Context context;
	
	
	public XListFooter(XListView listView,Context context) {
		super(context);
		this.context =context;
		initView();
	}
	
	/**
	 * 初始化底部视图，
	 * */
	private void initView(){
		LinearLayout moreView = (LinearLayout)LayoutInflater.from(context)
				.inflate(R.layout.xlistview_footer, null);
		addView(moreView);
		// The inflated layout fills the footer's width and wraps its content's height.
		moreView.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		contentView = moreView
				.findViewById(R.id.xlistview_footer_content);
		progressBar = moreView
				.findViewById(R.id.xlistview_footer_progressbar);
		hintView = (TextView) moreView
				.findViewById(R.id.xlistview_footer_hint_textview);
	}
	
	/**
	 * 设置底部的相关状态
	 * @param state	底部要设置的状态值
	 * */
	public final void setState(int state) {
		// Both views are hidden first, so each branch only turns on what it needs.
		hintView.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.INVISIBLE);
		// State 1 shows the ready hint, 2 shows the progress bar with the hint text left
		// unchanged, 0 removes both from layout, and any other value shows the normal hint.
		if (state == 1) {
			hintView.setVisibility(View.VISIBLE);
			hintView
					.setText(R.string.xlistview_footer_hint_ready);
		} else if (state == 2) {
			progressBar.setVisibility(View.VISIBLE);
			hintView.setVisibility(View.VISIBLE);
		}else if(state == 0){
			// GONE, unlike INVISIBLE, also frees the space the views took.
			hintView.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
		}else {
			hintView.setVisibility(View.VISIBLE);
			hintView
					.setText(R.string.xlistview_footer_hint_normal);
		}
	}

	
	public final void setBottomMargin(int height) {
		// A negative value leaves the margin unchanged: -5 does nothing, while 0 clears it.
		if (height < 0)
			return;
		// LayoutParams here is LinearLayout.LayoutParams, so the content view's parent in the
		// footer layout must be a LinearLayout or the cast throws.
		LayoutParams lp = (LayoutParams) contentView
				.getLayoutParams();
		lp.bottomMargin = height;
		contentView.setLayoutParams(lp);
	}
	
	public final int getBottomMargin() {
		LayoutParams lp = (LayoutParams) contentView
				.getLayoutParams();
		return lp.bottomMargin;
	}
	
	public final void hide() {
		LayoutParams lp = (LayoutParams) contentView
				.getLayoutParams();
		// Height 0 collapses the content while the footer itself stays in the list.
		lp.height = 0;
		contentView.setLayoutParams(lp);
	}
	
	/**
	 * normal status
	 */
	public final void show() {
		LayoutParams lp = (LayoutParams) contentView
				.getLayoutParams();
		// Restores wrap-content, so the content takes its natural height again.
		lp.height = LayoutParams.WRAP_CONTENT;
		contentView.setLayoutParams(lp);
	}
}
