// Stand-in for the publisher's activity tracker; BaseApplication makes it.
package com.common.android.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class CustomActivityManager implements Application.ActivityLifecycleCallbacks {
	private static CustomActivityManager sInstance;
	private Activity mLastPaused;

	public CustomActivityManager() {
		sInstance = this;
	}

	public static CustomActivityManager getInstance() {
		return sInstance;
	}

	/** True when another activity of the app paused just before this one resumed. */
	public boolean resumeFromInAppActivity(Activity activity) {
		return mLastPaused != null && mLastPaused != activity;
	}

	@Override
	public void onActivityPaused(Activity activity) {
		mLastPaused = activity;
	}

	@Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
	@Override public void onActivityStarted(Activity activity) {}
	@Override public void onActivityResumed(Activity activity) {}
	@Override public void onActivityStopped(Activity activity) {}
	@Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
	@Override public void onActivityDestroyed(Activity activity) {}
}
