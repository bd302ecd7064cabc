// Stand-in for the publisher's ads manager; it serves no ads.
package com.common.android.ads;

import android.app.Activity;
import android.util.Log;

public class AdsManager {
	private static final AdsManager INSTANCE = new AdsManager();

	public static AdsManager getInstance(Activity activity) {
		return INSTANCE;
	}

	public void setup(int adsId, boolean debugMode) {
		Log.i("AdsManager", "ads set up with id " + adsId + ", debug " + debugMode);
	}
}
