// Stand-in for the publisher's base activity; there is no native library here.
package com.common.android;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.common.android.analyticscenter.AnalyticsCenter;
import com.common.android.analyticscenter.listener.UnityMessageListener;
import com.common.android.iap.SSCIAPHelper;

public abstract class LaunchActivity extends Activity {
	protected SSCIAPHelper mIAPHelper;
	private UnityMessageListener mUnityMessageListener;

	public abstract int getPlatformCode();

	public abstract boolean getDebugMode();

	public abstract boolean enableEvent();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mIAPHelper = new SSCIAPHelper();
	}

	public void setUnityMessageListener(UnityMessageListener listener) {
		mUnityMessageListener = listener;
	}

	public UnityMessageListener getUnityMessageListener() {
		return mUnityMessageListener;
	}

	protected void setupNativeEnvironment() {
		Log.i("LaunchActivity", "native environment: platform " + getPlatformCode() + ", debug " + getDebugMode());
	}

	protected void endSession() {
		AnalyticsCenter.getInstace().endSession();
	}
}
