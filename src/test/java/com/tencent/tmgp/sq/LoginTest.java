/*
 * Exercises login through U8SDK's listener and the game server: U8User.login signs in PLAYER_ID
 * with a fresh random token, and Unity's OnLoginSuc answer must carry the server's user data as
 * JSON. The game is inited before every test, and a test that stops the server restarts it in
 * finally so later tests find it running.
 */
package com.tencent.tmgp.sq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.u8.sdk.U8SDK;
import com.u8.sdk.plugin.U8User;
import com.u8.sdk.verify.UToken;

import org.jalvevo.j8sdk.J8SDK;
import org.jalvevo.j8sdk.util.DataTranslator;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import gameserver.GameServer;

/**
 * Login through protocol 10056, the channel's account events and DataTranslator.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	private J8SDK sdk;

	@Before
	public void initGame() throws Exception {
		sdk = Host.initGame();
	}

	@Test
	public void loginAndSwitchLoginGiveTheServersToken() throws Exception {
		sdk.login();
		JSONObject login = new JSONObject(Host.unity("OnLoginSuc"));
		assertTrue(login.getBoolean("isSuc"));
		assertEquals(false, login.getBoolean("isSwitchAccount"));
		assertEquals(U8User.PLAYER_ID, login.getInt("userID"));
		assertEquals("player" + U8User.PLAYER_ID, login.getString("username"));
		String token = login.getString("token");
		ShadowLog.clear();
		// Each channel login draws a new random UUID, so a switch must give the same player but a
		// different token.
		sdk.switchLogin();
		JSONObject switched = new JSONObject(Host.unity("OnLoginSuc"));
		assertEquals(U8User.PLAYER_ID, switched.getInt("userID"));
		assertNotEquals(token, switched.getString("token"));
	}

	@Test
	public void failedLoginsStillAnswerUnity() throws Exception {
		// The channel reports success with an empty token; Unity must still get OnLoginSuc, with
		// isSuc false and no user fields.
		U8SDK.getInstance().onAuthResult(new UToken(true, U8User.PLAYER_ID, ""));
		assertEquals("{\"isSuc\":false,\"isSwitchAccount\":false}", Host.unity("OnLoginSuc"));
		ShadowLog.clear();
		GameServer.stop();
		try {
			sdk.login();
			// With the server down the protocol answer is null, and Unity gets an empty JSON
			// object.
			assertEquals("{}", Host.unity("OnLoginSuc"));
		} finally {
			GameServer.start(RuntimeEnvironment.getApplication());
		}
	}

	@Test
	public void channelAccountEventsReachUnity() throws Exception {
		U8SDK.getInstance().onLogout();
		Host.unity("OnLogout");
		U8SDK.getInstance().onSwitchAccount();
		Host.unity("OnSwitchLogin");
		// Host.unity returns the first matching line, so without this clear the earlier
		// OnSwitchLogin would satisfy the next wait.
		ShadowLog.clear();
		U8SDK.getInstance().onSwitchAccount("relogin");
		Host.unity("OnSwitchLogin");
	}

	@Test
	public void dataTranslatorRoundTrips() {
		// Covers one and two characters, a protocol-shaped JSON and non-ASCII text.
		for (String text : new String[] {"a", "ab", "{\"id\":\"10056\",\"token\":\"t\"}", "获取订单号 order"}) {
			String encrypted = DataTranslator.encrypt(text);
			assertNotEquals(text, encrypted);
			assertEquals(text, DataTranslator.decrypt(encrypted));
		}
	}
}
