/*
 * Checks under Robolectric that the app's and the game screen's Android callbacks reach U8SDK in
 * order, and that init answers Unity. Each lifecycle test compares the channel's log lines with an
 * exact list, so an added, dropped or reordered call fails it.
 */
package com.tencent.tmgp.sq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/**
 * The app's start, the game screen's lifecycle and init.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

	@Test
	public void appStartReachesU8AndVoice() {
		// Only the configuration change is triggered here; the attach and create lines come from
		// the application Robolectric created for the test.
		RuntimeEnvironment.getApplication().onConfigurationChanged(new Configuration());
		assertEquals(Arrays.asList("U8SDK.onAppAttachBaseContext", "U8SDK.onAppCreate",
				"YvLoginInit.initApplicationOnCreate YUNVA_APP_ID", "U8SDK.onAppConfigurationChanged"), Host.logs("stub", ""));
	}

	@Test
	public void lifecycleReachesU8() throws Exception {
		ShadowLog.clear();
		ActivityController<U8J8UnityContext> controller = Host.launch();
		Intent request = new Intent("pick");
		controller.get().startActivityForResult(request, 7);
		shadowOf(controller.get()).receiveResult(request, Activity.RESULT_OK, null);
		// restart() after stop yields onRestart then onStart, and the second pause and stop repeat
		// their lines; the -1 logged for the result is Activity.RESULT_OK.
		controller.newIntent(new Intent()).pause().stop().restart().pause().stop().destroy();
		assertEquals(Arrays.asList("U8SDK.init", "U8SDK.onCreate", "U8Push.startPush", "U8SDK.onStart",
				"U8SDK.onResume", "U8SDK.onActivityResult 7 -1", "U8SDK.onNewIntent", "U8SDK.onPause", "U8SDK.onStop",
				"U8SDK.onRestart", "U8SDK.onStart", "U8SDK.onPause", "U8SDK.onStop", "U8SDK.onDestroy"), Host.logs("stub", ""));
	}

	@Test
	public void initAnswersUnity() throws Exception {
		Host.initGame();
		// The init callback carries no data, which reaches Unity as the string "null".
		assertEquals("null", Host.unity("OnInitSuc"));
	}
}
