package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for Unity's player: logs each message that Unity's game objects would get.
 */
public class UnityPlayer {

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.d("stub", "UnityPlayer " + gameObject + "." + method + " " + message);
	}
}
