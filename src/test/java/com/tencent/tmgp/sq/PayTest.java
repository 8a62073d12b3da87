/*
 * Checks pay end to end: the SDK fetches an order from the game server under a progress dialog,
 * then hands U8Pay the server's order ID with the game's order ID as extension. U8Pay answers
 * unpaid unless armed, so the paid test arms one paid answer first, and the no-order test stops
 * the server and restarts it in finally.
 */
package com.tencent.tmgp.sq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;

import com.u8.sdk.plugin.U8Pay;

import org.jalvevo.j8sdk.J8SDK;
import org.jalvevo.j8sdk.J8UnityContext;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import gameserver.GameServer;

/**
 * Pay through an order from the order server to U8Pay.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

	private J8SDK sdk;

	@Before
	public void initGame() throws Exception {
		sdk = Host.initGame();
	}

	@Test
	public void paidPayReachesUnity() throws Exception {
		U8Pay.getInstance().answerPaidOnceForTest();
		sdk.pay(Host.pay("game-order-7"));
		String pay = Host.await("stub", "U8Pay.pay ");
		assertTrue(pay, pay.matches("orderID=S\\d+ extension=game-order-7 productId=gems60 price=600"));
		assertEquals("null", Host.unity("OnPaySuc"));
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		// The dialog must have shown this message and been dismissed once the order arrived.
		assertEquals("正在获取订单号，请稍后...", shadowOf(dialog).getMessage());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void noOrderNoPay() throws Exception {
		GameServer.stop();
		try {
			sdk.pay(Host.pay("game-order-8"));
			// Without an order the SDK logs under U8SDK and stops, so neither U8Pay nor Unity's
			// OnPaySuc may see anything.
			Host.await("U8SDK", "获取订单号失败");
			assertEquals(0, Host.logs("stub", "U8Pay.pay").size());
			assertEquals(0, Host.logs("stub", "UnityPlayer " + J8UnityContext.CALLBACK_OBJECT + ".OnPaySuc").size());
		} finally {
			GameServer.start(RuntimeEnvironment.getApplication());
		}
	}
}
