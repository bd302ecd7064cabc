// Stand-in for the publisher's billing result.
package com.common.android.iap;

public class IapResult {
	private final boolean mSuccess;

	public IapResult(boolean success) {
		mSuccess = success;
	}

	public boolean isSuccess() {
		return mSuccess;
	}

	@Override
	public String toString() {
		return mSuccess ? "billing available" : "billing unavailable";
	}
}
