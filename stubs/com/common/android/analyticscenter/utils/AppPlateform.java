// Stand-in for the publisher's platform setting.
package com.common.android.analyticscenter.utils;

public class AppPlateform {
	private static int sPlateform;

	public static void setPlateform(int plateform) {
		sPlateform = plateform;
	}
}
