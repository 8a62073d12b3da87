/*
 * Checks that role data reaches U8User.submitExtraData with its fields copied and its type as a
 * number, and that exit goes through the channel and finishes the activity. Neither test calls
 * init; launching the game screen is enough.
 */
package com.tencent.tmgp.sq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.jalvevo.j8sdk.J8SDK;
import org.jalvevo.j8sdk.model.UserExtraData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Role data by its rules to U8User, and exit through U8User.
 */
@RunWith(RobolectricTestRunner.class)
public class RoleAndExitTest {

	@Test
	public void roleDataFollowsItsRules() throws Exception {
		Host.launch();
		J8SDK sdk = J8SDK.getInstance();
		sdk.submitExtraData(Host.role(UserExtraData.DATATYPE_ROLE_LOGIN, "1"));
		assertEquals(" roleID=1 roleName=hero roleLevel=1 serverID=5 serverName=server 5 moneyNum=100",
				Host.await("stub", "U8User.submitExtraData dataType=3"));
		sdk.submitExtraData(Host.role(UserExtraData.DATATYPE_ROLE_LOGIN, "3"));
		sdk.submitExtraData(Host.role(UserExtraData.DATATYPE_ROLE_LEVELUP, "4"));
		sdk.submitExtraData(Host.role("enterGame", "4"));
		// Runs whatever the SDK posted to the main looper, so every submission has been logged
		// before the lines are read.
		shadowOf(Looper.getMainLooper()).idle();
		String types = "";
		for (String data : Host.logs("stub", "U8User.submitExtraData dataType=")) {
			types += data.charAt(0);
		}
		// The four submissions must leave exactly five channel lines whose types read 1, 2, 3, 3,
		// 4 in order; any extra, missing or reordered line changes this string.
		assertEquals("12334", types);
	}

	@Test
	public void exitFinishesTheGame() throws Exception {
		U8J8UnityContext activity = Host.launch().get();
		J8SDK sdk = J8SDK.getInstance();
		assertTrue(sdk.isSupportExit());
		sdk.exit();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
