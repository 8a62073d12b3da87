/*
 * Walks the calls a game makes, in order: init, login, two role submissions, a pay and exit, with
 * every log line printed to standard output. It fails only when an awaited line does not arrive
 * within five seconds.
 */
package com.tencent.tmgp.sq;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.u8.sdk.U8SDK;

import org.jalvevo.j8sdk.J8SDK;
import org.jalvevo.j8sdk.model.UserExtraData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does what the game's Unity scripts do, and prints what Unity and the channel get.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		J8SDK sdk = Host.initGame();
		sdk.login();
		Host.unity("OnLoginSuc");

		sdk.submitExtraData(Host.role(UserExtraData.DATATYPE_ROLE_LOGIN, "1"));
		Host.await("stub", "U8User.submitExtraData dataType=3");
		sdk.submitExtraData(Host.role(UserExtraData.DATATYPE_ROLE_LEVELUP, "2"));
		Host.await("stub", "U8User.submitExtraData dataType=4");

		sdk.pay(Host.pay("game-order-1"));
		// U8Pay was not armed for a paid answer, so it reports code 11 through onResult, and the
		// run waits for that line instead of OnPaySuc.
		Host.await("U8SDK", "onResult:");

		System.out.println("isSupportExit: " + sdk.isSupportExit());
		sdk.exit();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("activity finishing: " + U8SDK.getInstance().getContext().isFinishing());
	}
}
