/*
 * A Robolectric test with no assertions: it fails only if setting up UnityPlayerActivity throws.
 */
package com.jalredex.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Launches the app, its log on standard output. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void launch() {
		// Set before setup so the launch's own log lines print.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(UnityPlayerActivity.class).setup();
	}
}
