/*
 * Estimates list scroll speed in items per second from the time between changes of the first
 * visible item, and forwards every scroll callback to an optional IndexCallback2.
 */
package unnamed;

import android.widget.AbsListView;

public final class ScrollSpeedListener implements AbsListView.OnScrollListener {
	 private int lastScrollIndex = 0;
	 private long currentTime;
	 private long timeDelta;
	 private long lastScrollTime = 0;
	 private double speed = 0;
  	/**
  	 * May be null; set through setScrollListener.
  	 */
  	private IndexCallback2 listener;
	  
     public final void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
    	 
    		//监听函数
            if(listener!=null){
	           listener.onPageChanged(firstVisibleItem,visibleItemCount,totalItemCount);
            } 
              
    	    if (lastScrollIndex != firstVisibleItem) {
                currentTime = System.currentTimeMillis();
                timeDelta = currentTime - lastScrollTime;
                // Counts one item per change however far the index jumped; e.g. 250 ms since the
                // last change gives 1000 / 250 = 4.0. On the first change lastScrollTime is 0, so
                // the delta is the whole clock value and speed comes out near 0.
                speed = 1.0 / timeDelta * 1000.0;// 一个item高度距离/滑动时间
                lastScrollIndex = firstVisibleItem;
                lastScrollTime = currentTime;
            }
 
     }
     
     public final void setScrollListener(IndexCallback2 height_listener) {
    	    this.listener = height_listener;
     }
 
     public final double getSpeed() {
         return speed;
     }
 
     public final void onScrollStateChanged(AbsListView view, int scrollState) {
 
     }
}
