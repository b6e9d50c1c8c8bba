package unnamed;

import android.view.MotionEvent;

/**
 * 通用的触控事件处理接口
 *
 */
public interface TouchEventListener {
	/**
     * 外部的触控事件传递到这里
     * @param ev
     */
    public void handleTouch(MotionEvent ev);
}
