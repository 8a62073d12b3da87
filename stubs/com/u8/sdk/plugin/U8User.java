package com.u8.sdk.plugin;

import com.u8.sdk.U8SDK;
import com.u8.sdk.UserExtraData;
import com.u8.sdk.log.Log;
import com.u8.sdk.verify.UToken;

import java.util.Arrays;
import java.util.UUID;

/**
 * Stand-in for the channel's sign-in service: signs in one stand-in player, logs role data and
 * finishes the game on exit.
 */
public class U8User {

	/**
	 * The user ID of the stand-in player.
	 */
	public static final int PLAYER_ID = 10001;

	private static final U8User INSTANCE = new U8User();

	public static U8User getInstance() {
		return INSTANCE;
	}

	public boolean isSupport(String method) {
		return Arrays.asList("login", "exit", "submitExtraData").contains(method);
	}

	public void login() {
		Log.d("stub", "U8User.login " + PLAYER_ID);
		U8SDK.getInstance().onLoginResult("login " + PLAYER_ID);
		U8SDK.getInstance().onAuthResult(new UToken(true, PLAYER_ID, UUID.randomUUID().toString()));
	}

	public void submitExtraData(UserExtraData data) {
		Log.d("stub", "U8User.submitExtraData " + data);
	}

	public void exit() {
		Log.d("stub", "U8User.exit");
		U8SDK.getInstance().getContext().finish();
	}
}
