// Stand-in for the publisher's analytics center.
package com.common.android.analyticscenter;

import android.app.Activity;
import android.util.Log;

public class AnalyticsCenter {
	private static final AnalyticsCenter INSTANCE = new AnalyticsCenter();
	private boolean mDebugMode;
	private int mPlateform;

	public static AnalyticsCenter getInstace() {
		return INSTANCE;
	}

	public void setDebugMode(boolean debugMode) {
		mDebugMode = debugMode;
	}

	public void setPlateform(int plateform) {
		mPlateform = plateform;
	}

	public void startSession(Activity activity, int sessionId) {
		Log.i("AnalyticsCenter", "session " + sessionId + " started on platform " + mPlateform + ", debug " + mDebugMode);
	}

	public void endSession() {
		Log.i("AnalyticsCenter", "session ended");
	}
}
