// Stand-in for the publisher's Unity message listener.
package com.common.android.analyticscenter.listener;

public interface UnityMessageListener {
	void sendMessage(String gameObjName, String methodName, String message);
}
