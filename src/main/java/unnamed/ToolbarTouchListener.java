/*
 * Lets a floating control on ContentShowView be dragged vertically together with the back button.
 * A press without a drag swaps the back button and menu for the toolbar, unless the ActionItem's
 * mode is 1. The view's webviewtool_y, canscroll and change fields carry the gesture state between
 * events, so a down must come before any move or up.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mivaro.tejia.client2668033.view.ContentShowView;

public final class ToolbarTouchListener implements View.OnTouchListener { 
	private ContentShowView view;
	private ActionItem info;
	
	public ToolbarTouchListener(ContentShowView view, ActionItem info) {
		this.view = view;
		this.info = info;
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
			// Only a move past the threshold sets change, so releasing after a drag never swaps
			// the controls.
			if(!view.change&&info.mode!=1) {
				view.goback.setVisibility(View.GONE);
				view.menu.setVisibility(View.GONE);
				view.toolbar.setVisibility(View.VISIBLE);
			}
			// canscroll is cleared so that moves arriving after release can't drag anything.
			view.canscroll = false;
			break;

		case MotionEvent.ACTION_MOVE:
			// drag the menu and the back button vertically, kept inside the screen
			int dy = (int)event.getRawY() - view.webviewtool_y;
			// The back button keeps its own left and right edges but takes the touched view's new
			// top and bottom, so both sit at the same height.
			int curleft = view.goback.getLeft();
			int toolbarcurleft = v.getLeft();  
			int curtop = v.getTop() + dy;
			int curright = view.goback.getRight();
			int toolbarcurright = v.getRight();  
			int curbottom = v.getBottom() + dy;
			if(view.canscroll) {
				// Moves of 5 pixels or less change nothing and keep the old reference Y. For
				// example, dy of -3 is skipped, and a later dy of -7 from the same reference
				// drags.
				if(Math.abs(curtop-v.getTop())>5||Math.abs(curbottom-v.getBottom())>5) {	
					if (curtop < 0) {  
						curtop = 0 ;  
						curbottom = 0 + v.getHeight();  
			        }  
					// A bottom past screenHeight is pinned there with the height kept. For
					// example, screenHeight 1920 and height 100 give top 1820.
					if (curbottom > view.screenHeight) {  
						curbottom = view.screenHeight;   
						curtop = view.screenHeight - v.getHeight();    
			        }  
					v.layout(toolbarcurleft, curtop, toolbarcurright, curbottom); 
					view.goback.layout(curleft, curtop, curright, curbottom); 
					// The reference moves to the current finger position, so each drag step is
					// measured from the last applied one.
					view.webviewtool_y = (int)event.getRawY();
					view.change = true;
				}
			}
			break;

		default:
			break;
		}
		// Returning false lets the touched view still receive the event.
		return false;  
	}
}
