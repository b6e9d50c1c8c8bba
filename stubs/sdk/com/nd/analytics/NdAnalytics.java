// Stand-in for the NdAnalytics statistics SDK, which can't be had here: session calls that send nothing.
package com.nd.analytics;

import android.content.Context;

public class NdAnalytics {
	public static void onStartSession(Context context) {
	}

	public static void onStopSession(Context context) {
	}
}
