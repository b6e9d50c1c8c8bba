// Stand-in for the Baidu map SDK's engine manager, which can't be had here: it starts nothing and reports no error.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
	public BMapManager(Context context) {
	}

	public boolean init(String key, MKGeneralListener listener) {
		return true;
	}

	public void destroy() {
	}
}
