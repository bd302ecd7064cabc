/*
 * Hosts the Unity player as the whole screen and connects it to the shared launch framework. On
 * creation it builds the player, routes native-to-Unity messages through it, then starts billing,
 * ads and analytics in a fixed order. Lifecycle, focus, configuration and input events are
 * forwarded to the same player. Platform code and debug mode come from manifest meta-data and are
 * read again on each call, and they steer billing, ads, analytics and event reporting.
 */
package com.jalredex.android;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.Window;

import com.common.android.InternalInterfaceManager;
import com.common.android.LaunchActivity;
import com.common.android.ads.AdsManager;
import com.common.android.analyticscenter.AnalyticsCenter;
import com.common.android.analyticscenter.listener.UnityMessageListener;
import com.common.android.analyticscenter.utils.AppPlateform;
import com.common.android.iap.IapResult;
import com.common.android.iap.OnSetupListener;
import com.common.android.utils.CustomActivityManager;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends LaunchActivity {
	/**
	 * Created in onCreate and used by every lifecycle and input callback, so those callbacks rely
	 * on onCreate having run first.
	 */
	protected UnityPlayer mUnityPlayer;

	// Setup activity layout
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before any content is set, so this precedes
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		getWindow().setFormat(PixelFormat.RGBX_8888);

		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();

		// The listener is registered before initSDK so that messages raised while the SDKs start
		// can reach Unity.
		initMessageListener();
		initSDK();
		// Runs after setContentView so the player's child views already exist.
		changeSurfaceViewZOrder();
	}

	/**
	 * initialize the Unity message listener
	 */
	private void initMessageListener() {
		setUnityMessageListener(new UnityMessageListener() {
			@Override
			public void sendMessage(String gameObjName, String methodName, String message) {
				// Locks on the player so that messages sent from several threads reach Unity one
				// at a time.
				synchronized (mUnityPlayer) {
					// A null object or method name is logged and dropped, while a null message is
					// still passed through.
					if (gameObjName != null && methodName != null) {
						UnityPlayer.UnitySendMessage(gameObjName, methodName, message);
					} else {
						Log.e("LaunchActivity", "Unity message was sended with errors");
					}
				}
			}
		});
	}

	/**
	 * initialize IAP
	 */
	private void initIAP() {
		// Only platform code 32 sets a public key before setup; any other code skips it.
		switch (getPlatformCode()) {
			case 32:
				mIAPHelper.setPublicKey("YOUR_GOOGLE_PLAY_LICENSE_KEY");
				break;
		}

		// The listener only logs the outcome, and it logs only in debug mode.
		mIAPHelper.setSetupBillingListener(new OnSetupListener() {
			@Override
			public void onIabSetupFinished(IapResult result) {
				Log.i("SSCIAPHelper", "----------------SSCIAPHelper" + result.toString());
				if (result.isSuccess()) {
					if (getDebugMode()) {
						Log.i("", "=======Billing support======");
					}
				} else {
					if (getDebugMode()) {
						Log.i("SSCIAPHelper", "=======Billing unsupported======");
					}
				}
			}
		});

		// Start up the IAP setup
		mIAPHelper.onStartSetupBilling();
	}

	/**
	 * initialize the Ads Manager
	 */
	private void initAds() {
		// Passes a fixed id together with the current debug flag.
		AdsManager.getInstance(this).setup(21, getDebugMode());
	}

	/**
	 * initialize the Analytics Center
	 */
	private void initAnalytics() {
		// The debug mode and platform are set before startSession so the session starts with them.
		AnalyticsCenter.getInstace().setDebugMode(getDebugMode());
		AnalyticsCenter.getInstace().setPlateform(getPlatformCode());
		AnalyticsCenter.getInstace().startSession(this, 69);
	}

	/**
	 * Initialize the common framework settings
	 */
	private void initSDK() {
		// set plateform
		AppPlateform.setPlateform(4);

		// Initialize IAP first
		initIAP();

		// Initialize Ads
		initAds();

		// Initialize Analytics Center
		initAnalytics();

		// Set enviroment
		this.setupNativeEnvironment();

		InternalInterfaceManager.getInstance(this).setNeedRateUsDlg(false);
	}

	/**
	 * Changes only the first SurfaceView child; setZOrderOnTop(false) keeps that surface behind
	 * the window, so other views can draw above it. With no SurfaceView child, nothing changes.
	 */
	private void changeSurfaceViewZOrder() {

		for (int i = 0; i < mUnityPlayer.getChildCount(); i++) {
			if (mUnityPlayer.getChildAt(i) instanceof SurfaceView) {
				((SurfaceView) mUnityPlayer.getChildAt(i)).setZOrderOnTop(false);
				break;
			}
		}
	}

	// Quit Unity
	@Override
	protected void onDestroy() {

		// The player quits before the base class tears down the activity.
		mUnityPlayer.quit();
		super.onDestroy();

	}

	// Pause Unity
	@Override
	protected void onPause() {

		super.onPause();
		mUnityPlayer.pause();
	}

	@Override
	public int getPlatformCode() {
		// Falls back to 32 when the key is absent or the package lookup fails: meta-data
		// PlatformCode=33 returns 33, while no entry returns 32.
		int platCode = 32;
		try {
			ApplicationInfo app = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			platCode = app.metaData.getInt("PlatformCode", 32);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return platCode;
	}

	@Override
	public boolean getDebugMode() {
		// Stays false when the DebugMode key is absent or the lookup fails.
		boolean isDebugMode = false;
		try {
			ApplicationInfo app = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			isDebugMode = app.metaData.getBoolean("DebugMode");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return isDebugMode;
	}

	@Override
	public boolean enableEvent() {
		// Event reporting turns off whenever debug mode is on.
		return !getDebugMode();
	}

	// Resume Unity
	@Override
	protected void onResume() {
		super.onResume();
		// Resume Unity
		mUnityPlayer.resume();

		// When not resuming from an in-app activity
		if (!CustomActivityManager.getInstance().resumeFromInAppActivity(this)) {
			// Tells the Unity scene the app returned to the foreground, but not after an in-app
			// activity closes.
			UnityPlayer.UnitySendMessage("[GlobalManager]", "OnApplicationWillEnterForeground", "");
		}
	}

	// Pass configuration changes to Unity.
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	} 

	// Notify Unity of the focus change.
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	// Inject multiple-key events straight into Unity.
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only ACTION_MULTIPLE events skip normal dispatch; the rest reach onKeyDown and onKeyUp,
		// which inject them too.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
			return mUnityPlayer.injectEvent(event);
		}
		return super.dispatchKeyEvent(event);
	}

	// Pass any events not handled by (unfocused) views straight to UnityPlayer
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	public void quitGame() {
		// The analytics session ends before the activity finishes.
		endSession();    
		finish();
	}
}
