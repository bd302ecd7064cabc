/*
 * Application class that only defers to its base class when attaching the context.
 */
package com.jalredex.android;

import android.content.Context;

import com.common.android.analyticscenter.utils.BaseApplication;

public class MyApplication extends BaseApplication {

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}
}
