// Stand-in for the publisher's in-app dialogs; it shows none.
package com.common.android;

import android.content.Context;
import android.util.Log;

public class InternalInterfaceManager {
	private static final InternalInterfaceManager INSTANCE = new InternalInterfaceManager();
	private boolean mNeedRateUsDlg;

	public static InternalInterfaceManager getInstance(Context context) {
		return INSTANCE;
	}

	public void setNeedRateUsDlg(boolean needRateUsDlg) {
		mNeedRateUsDlg = needRateUsDlg;
		Log.i("InternalInterfaceManager", "rate-us dialog " + (needRateUsDlg ? "on" : "off"));
	}
}
