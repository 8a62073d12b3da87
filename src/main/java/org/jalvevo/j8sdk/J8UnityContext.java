/*
 * Hosts the Unity player and the channel SDK: onCreate instantiates the class named by meta-data
 * J8_SDK_CLASS, publishes it as J8SDK's shared instance, then every lifecycle, activity-result and
 * configuration callback is forwarded to it after the superclass has handled it. The SDK reaches
 * Unity's scripts through sendCallback and its configuration through getMetaData.
 */
package org.jalvevo.j8sdk;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import com.tencent.tmgp.sq.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

/**
 * The game's Unity activity: creates the J8SDK named by meta-data J8_SDK_CLASS and forwards its
 * lifecycle to it.
 */
public class J8UnityContext extends UnityPlayerActivity {
	/**
	 * The Unity game object that receives the SDK's callbacks.
	 */
	public static final String CALLBACK_OBJECT = "J8SDK";

	/**
	 * Set only in onCreate; the forwarding methods rely on onCreate having succeeded.
	 */
	private J8SDK sdk;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// Needs a public no-argument constructor; a missing key gives forName(null), which
			// throws, so misconfiguration stops the activity instead of leaving sdk null.
			sdk = (J8SDK) Class.forName(getMetaData("J8_SDK_CLASS")).newInstance();
		} catch (Exception e) {
			throw new IllegalStateException("J8_SDK_CLASS names no J8SDK", e);
		}
		// Published before onActivityCreate, so code the SDK runs there can already reach
		// J8SDK.getInstance().
		J8SDK.instance = sdk;
		sdk.onActivityCreate(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		sdk.onActivityStart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		sdk.onActivityResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		sdk.onActivityPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		sdk.onActivityStop(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sdk.onActivityDestroy(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		sdk.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		sdk.onActivityConfigurationChanged(newConfig);
	}

	/**
	 * The application's meta-data value for key, or null when it has none.
	 */
	String getMetaData(String key) {
		try {
			// An application with no meta-data bundle makes this throw NullPointerException, which
			// the catch also turns into null.
			return getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString(key);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Unity calls method on the CALLBACK_OBJECT game object with data as its one string argument.
	 */
	public void sendCallback(String method, String data) {
		UnityPlayer.UnitySendMessage(CALLBACK_OBJECT, method, data);
	}
}
