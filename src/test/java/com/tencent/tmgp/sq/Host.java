package com.tencent.tmgp.sq;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.jalvevo.j8sdk.J8SDK;
import org.jalvevo.j8sdk.J8UnityContext;
import org.jalvevo.j8sdk.model.PayParams;
import org.jalvevo.j8sdk.model.UserExtraData;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import gameserver.GameServer;

/**
 * What the tests and the example share: the game server, the game screen, and waiting for answers.
 */
class Host {

	/**
	 * Starts the game server stand-in and the game screen through its lifecycle.
	 */
	static ActivityController<U8J8UnityContext> launch() throws Exception {
		GameServer.start(RuntimeEnvironment.getApplication());
		return Robolectric.buildActivity(U8J8UnityContext.class).setup();
	}

	/**
	 * Launches the game screen and inits its SDK, as Unity's scripts do first.
	 */
	static J8SDK initGame() throws Exception {
		U8J8UnityContext activity = launch().get();
		J8SDK.getInstance().init(activity);
		return J8SDK.getInstance();
	}

	/**
	 * The rest of each log line under tag that starts with prefix.
	 */
	static List<String> logs(String tag, String prefix) {
		List<String> found = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.startsWith(prefix)) {
				found.add(item.msg.substring(prefix.length()));
			}
		}
		return found;
	}

	/**
	 * Idles the main looper until logs(tag, prefix) has a line, and returns the first, for five seconds at most.
	 */
	static String await(String tag, String prefix) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			List<String> found = logs(tag, prefix);
			if (!found.isEmpty()) {
				return found.get(0);
			}
			Thread.sleep(10);
		}
		throw new AssertionError("no " + prefix);
	}

	/**
	 * What Unity's game object got for method.
	 */
	static String unity(String method) throws InterruptedException {
		return await("stub", "UnityPlayer " + J8UnityContext.CALLBACK_OBJECT + "." + method + " ");
	}

	/**
	 * The hero's role data of dataType at level on server 5.
	 */
	static UserExtraData role(String dataType, String level) {
		UserExtraData role = new UserExtraData();
		role.setDataType(dataType);
		role.setRoleID("1");
		role.setRoleName("hero");
		role.setRoleLevel(level);
		role.setServerID(5);
		role.setServerName("server 5");
		role.setMoneyNum(100);
		return role;
	}

	/**
	 * The hero buying 60 gems in the game's order orderID.
	 */
	static PayParams pay(String orderID) {
		PayParams pay = new PayParams();
		pay.setOrderID(orderID);
		pay.setProductId("gems60");
		pay.setProductName("60 gems");
		pay.setPrice(600);
		pay.setBuyNum(1);
		return pay;
	}
}
