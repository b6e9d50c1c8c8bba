/*
 * Touch handler for InnerWebView content. On any touch it swaps the toolbar for the menu and back
 * button, unless the ActionItem's mode is 1. On each move it decides whether the main view may
 * take the gesture.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.view.InnerWebView;

public final class InnerWebViewTouchListener implements View.OnTouchListener { 
	private InnerWebView view;
	private ActionItem info;
	
	public InnerWebViewTouchListener(InnerWebView view, ActionItem info) {
		this.view = view;
		this.info = info;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if(info.mode!=1) {
			view.toolbar.setVisibility(View.GONE);
			view.menu.setVisibility(View.VISIBLE);
			view.goback.setVisibility(View.VISIBLE);
		}
		
        switch (event.getAction()) {
	        case MotionEvent.ACTION_DOWN:
	        	view.x1 = event.getX();
	            break;
	        case MotionEvent.ACTION_MOVE:
	        	view.x2 = event.getX();
	        	// Touchable is granted only when the content is scrolled fully left and the finger
	        	// moves right (x1 - x2 < 0). For example, x1 100 and x2 140 qualifies; any other
	        	// move withholds it.
	        	if(v.getScrollX()==0&&view.x1-view.x2<0) {
	        		view.context.mainView.setTouchable(true);
	        	}
	        	else {
	        		view.context.mainView.setTouchable(false);
	        	}
	            break;
	        case MotionEvent.ACTION_UP:
	        	// Gives the touched view focus when the finger is lifted.
	        	if(!v.hasFocus()) {
		            v.requestFocus();
		        }
		        if(!v.hasFocus()) {
		            v.requestFocus();
		        }
	            break;
        }
		// Returning false keeps the default touch handling, such as scrolling.
		return false;
	}
}
