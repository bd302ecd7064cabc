// Stand-in for the publisher's base application.
package com.common.android.analyticscenter.utils;

import android.app.Application;

import com.common.android.utils.CustomActivityManager;

public class BaseApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		registerActivityLifecycleCallbacks(new CustomActivityManager());
	}
}
