package com.yunva.im.sdk.lib;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the Yunva voice SDK's start: logs it.
 */
public class YvLoginInit {

	public static void initApplicationOnCreate(Application application, String appId) {
		Log.d("stub", "YvLoginInit.initApplicationOnCreate " + appId);
	}
}
