/*
 * Drives UnityPlayerActivity under Robolectric and judges it by the log, where each stub writes
 * one line per call. JUnit makes a new instance per test, so each test has its own controller and
 * activity. Tests edit manifest meta-data through the package manager shadow to pick platform code
 * and debug mode.
 */
package com.jalredex.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.common.android.analyticscenter.listener.UnityMessageListener;
import com.common.android.iap.SSCIAPHelper;

import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
	/**
	 * Built but not yet created: onCreate runs only when a test calls setup().
	 */
	private final ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class);
	private final UnityPlayerActivity activity = controller.get();

	@Before
	public void setUp() {
		ShadowLog.clear();
		// The flag is static in the stub, so a test that turns billing on could otherwise carry it
		// into later tests.
		SSCIAPHelper.setBillingAvailable(false);
	}

	private static String log() {
		// Drops LifecycleMonitor entries so expected strings hold only lines from the app and
		// stubs, joined by newlines.
		return ShadowLog.getLogs().stream().filter(item -> !item.tag.equals("LifecycleMonitor"))
				.map(item -> item.msg).collect(Collectors.joining("\n"));
	}

	private static Bundle metaData() {
		return shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo("com.jalredex.android").applicationInfo.metaData;
	}

	@Test
	public void launchSetsUpTheSdkAndTellsUnity() {
		controller.setup();
		assertTrue(activity.getApplication() instanceof MyApplication);
		assertSame(activity.findViewById(android.R.id.content), activity.mUnityPlayer.getParent());
		assertTrue(activity.mUnityPlayer.isFocused());
		// The string fixes startup order: billing setup and its result, ads, analytics session,
		// native setup, rate-us off, then Unity's resume and the foreground message.
		assertEquals("""
				setup started with a public key
				----------------SSCIAPHelperbilling unavailable
				ads set up with id 21, debug false
				session 69 started on platform 32, debug false
				native environment: platform 32, debug false
				rate-us dialog off
				resume
				[GlobalManager].OnApplicationWillEnterForeground()""", log());
	}

	@Test
	public void frameworkMessagesReachUnityAndBadOnesAreDropped() {
		controller.setup();
		ShadowLog.clear();
		UnityMessageListener listener = activity.getUnityMessageListener();
		listener.sendMessage("Game", "Start", "1");
		// A null object or method name is dropped with an error line; those two errors are the
		// only LaunchActivity entries counted below.
		listener.sendMessage(null, "Start", "2");
		listener.sendMessage("Game", null, "3");
		// A null message alone is still passed on and prints as null.
		listener.sendMessage("Game", "Stop", null);
		String error = "\nUnity message was sended with errors";
		assertEquals("Game.Start(1)" + error + error + "\nGame.Stop(null)", log());
		assertEquals(2, ShadowLog.getLogsForTag("LaunchActivity").size());
	}

	@Test
	public void billingFollowsTheManifest() {
		// Platform 7 with debug on makes setup run without a public key, and the unavailable
		// result logs the unsupported banner.
		metaData().putInt("PlatformCode", 7);
		metaData().putBoolean("DebugMode", true);
		controller.setup();
		assertTrue(log().startsWith("setup started with no public key\n-"));
		assertTrue(log().contains("=======Billing unsupported======"));
		SSCIAPHelper.setBillingAvailable(true);
		// The log is not cleared, so this only proves the second activity logged the supported
		// banner.
		Robolectric.buildActivity(UnityPlayerActivity.class).setup();
		assertTrue(log().contains("=======Billing support======"));
	}

	@Test
	public void settingsComeFromTheManifest() {
		controller.setup();
		assertTrue(activity.enableEvent());
		// Changed after setup: enableEvent must follow the new DebugMode, while getPlatformCode
		// must still give 32 with the key gone.
		metaData().remove("PlatformCode");
		metaData().putBoolean("DebugMode", true);
		assertEquals(32, activity.getPlatformCode());
		assertFalse(activity.enableEvent());
	}

	@Test
	public void lifecycleReachesUnity() {
		controller.setup();
		ShadowLog.clear();
		controller.pause().stop().restart().resume().pause();
		// Another activity pausing makes the next resume a return from inside the app, so the
		// expected text has no second foreground message.
		Robolectric.buildActivity(Activity.class).setup().pause();
		controller.resume();
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange().windowFocusChanged(false).pause().destroy();
		assertTrue(log().startsWith("""
				pause
				resume
				[GlobalManager].OnApplicationWillEnterForeground()
				pause
				resume
				configurationChanged"""));
		// Losing focus, pausing and destroying must log focus false, pause, then quit.
		assertTrue(log().contains(" land ") && log().contains("windowFocusChanged false\npause\nquit"));
	}

	@Test
	public void inputReachesUnity() {
		controller.setup();
		ShadowLog.clear();
		MotionEvent motion = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
				&& activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A))
				&& activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A))
				&& activity.dispatchTouchEvent(motion) && activity.dispatchGenericMotionEvent(motion));
		// One UnityPlayer line per dispatched event, five in all, with every dispatch returning
		// true.
		assertEquals(5, ShadowLog.getLogsForTag("UnityPlayer").size());
	}

	@Test
	public void quitGameEndsTheSessionAndFinishes() {
		controller.setup().get().quitGame();
		assertTrue(log().endsWith("session ended") && activity.isFinishing());
	}
}
