package com.u8.sdk.plugin;

import com.u8.sdk.log.Log;

/**
 * Stand-in for the channel's push service.
 */
public class U8Push {

	private static final U8Push INSTANCE = new U8Push();

	public static U8Push getInstance() {
		return INSTANCE;
	}

	public void startPush() {
		Log.d("stub", "U8Push.startPush");
	}
}
