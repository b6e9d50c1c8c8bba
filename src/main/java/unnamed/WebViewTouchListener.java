/*
 * Makes a floating back control for InnerWebView draggable. Moves beyond 5 pixels carry it and the
 * menu up or down within the screen. A press with no drag goes back one web page and refreshes the
 * forward icon, or closes the activity when there is no page behind. The view's webviewtool_y,
 * canscroll and change fields hold the gesture state between events, so a down must come before
 * any move or up.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.InnerWebView;

public final class WebViewTouchListener implements View.OnTouchListener { 
	private InnerWebView view;
	
	public WebViewTouchListener(InnerWebView view) {
		this.view = view;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		switch (action) {  
		case MotionEvent.ACTION_DOWN:
			view.webviewtool_y = (int)event.getRawY();
			view.canscroll = true;
			view.change = false;
			break;

		case MotionEvent.ACTION_UP:
			// A drag sets change, so releasing after a drag never navigates.
			if(!view.change) {
				if (view.webView.canGoBack()) {
					view.webView.goBack();
					// The forward icon is unlocked when historyforward has more than one entry or
					// the web view can go forward; otherwise it shows as locked.
					if(view.historyforward.size()>1||view.webView.canGoForward()) {
						view.forward.setImageResource(R.drawable.button_icon_browserforward);
					}
					else {
						view.forward.setImageResource(R.drawable.button_icon_browserforward_lock);
					}
				} else {
					view.context.finish();
				}
			}
			// Clearing canscroll stops any further moves from dragging until the next down.
			view.canscroll = false;
			break;

		case MotionEvent.ACTION_MOVE:
			// drag the button and the menu vertically, kept inside the screen
			int dy = (int)event.getRawY() - view.webviewtool_y;
			// The left and right edges are kept; only the vertical position changes.
			int curleft = v.getLeft();
			int menucurleft = view.menu.getLeft();  
			int curtop = v.getTop() + dy;
			int curright = v.getRight();
			int menucurright = view.menu.getRight();  
			int curbottom = v.getBottom() + dy;
			if(view.canscroll) {
				// Moves of 5 pixels or less leave the reference unchanged, so they add up. For
				// example, +3 then +4 from the same reference gives dy 7 and a drag.
				if(Math.abs(curtop-v.getTop())>5||Math.abs(curbottom-v.getBottom())>5) {	
					// A top above the screen is pinned to 0 with the height kept. For example, top
					// -30 and height 120 become 0 to 120.
					if (curtop < 0) {  
						curtop = 0 ;  
						curbottom = 0 + v.getHeight();  
			        }  
					if (curbottom > view.screenHeight) {  
						curbottom = view.screenHeight;   
						curtop = view.screenHeight - v.getHeight();    
			        }  
					v.layout(curleft, curtop, curright, curbottom); 
					view.menu.layout(menucurleft, curtop, menucurright, curbottom); 
					// Resetting the reference Y means the next move counts only its own distance.
					view.webviewtool_y = (int)event.getRawY();
					view.change = true;
				}
			}
			break;

		default:
			break;
		}
		// Returning false keeps the control's own touch and click handling.
		return false;  
	}
}
