// Stand-in for the publisher's billing helper; with no store here, billing is unavailable.
package com.common.android.iap;

import android.util.Log;

public class SSCIAPHelper {
	private static boolean sBillingAvailable;
	private String mPublicKey;
	private OnSetupListener mSetupListener;

	/** Only a test's own call makes billing available. */
	public static void setBillingAvailable(boolean available) {
		sBillingAvailable = available;
	}

	public void setPublicKey(String publicKey) {
		mPublicKey = publicKey;
	}

	public void setSetupBillingListener(OnSetupListener listener) {
		mSetupListener = listener;
	}

	public void onStartSetupBilling() {
		Log.i("SSCIAPHelper", "setup started with" + (mPublicKey == null ? " no" : " a") + " public key");
		mSetupListener.onIabSetupFinished(new IapResult(sBillingAvailable));
	}
}
