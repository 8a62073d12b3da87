/*
 * One shared instance: the app and lifecycle calls only log "U8SDK." plus the call under tag stub,
 * and each report passes straight on to the listener.
 */
package com.u8.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import com.u8.sdk.log.Log;
import com.u8.sdk.verify.UToken;

/**
 * Stand-in for the U8 aggregate SDK's core: logs the app and activity calls, keeps the activity
 * and listener, and passes the channel's reports on to the listener.
 */
public class U8SDK {

	private static final U8SDK INSTANCE = new U8SDK();

	private Activity context;
	private IU8SDKListener listener;

	public static U8SDK getInstance() {
		return INSTANCE;
	}

	private static void log(String call) {
		Log.d("stub", "U8SDK." + call);
	}

	public void onAppAttachBaseContext(Application application, Context base) {
		log("onAppAttachBaseContext");
	}

	public void onAppCreate(Application application) {
		log("onAppCreate");
	}

	public void onAppConfigurationChanged(Application application, Configuration newConfig) {
		log("onAppConfigurationChanged");
	}

	public void setSDKListener(IU8SDKListener listener) {
		this.listener = listener;
	}

	/**
	 * setSDKListener must come first, since init hands its result to the listener at once, on the
	 * calling thread.
	 */
	public void init(Activity context) {
		this.context = context;
		log("init");
		onInitResult(new InitResult());
	}

	public Activity getContext() {
		return context;
	}

	public void runOnMainThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	public void onCreate() {
		log("onCreate");
	}

	public void onStart() {
		log("onStart");
	}

	public void onRestart() {
		log("onRestart");
	}

	public void onResume() {
		log("onResume");
	}

	public void onPause() {
		log("onPause");
	}

	public void onStop() {
		log("onStop");
	}

	public void onDestroy() {
		log("onDestroy");
	}

	public void onNewIntent(Intent intent) {
		log("onNewIntent");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		log("onActivityResult " + requestCode + " " + resultCode);
	}

	public void onInitResult(InitResult result) {
		listener.onInitResult(result);
	}

	public void onLoginResult(String message) {
		listener.onLoginResult(message);
	}

	public void onAuthResult(UToken token) {
		listener.onAuthResult(token);
	}

	public void onSwitchAccount() {
		listener.onSwitchAccount();
	}

	public void onSwitchAccount(String message) {
		listener.onSwitchAccount(message);
	}

	public void onLogout() {
		listener.onLogout();
	}

	public void onPayResult(PayResult result) {
		listener.onPayResult(result);
	}

	public void onResult(int code, String message) {
		listener.onResult(code, message);
	}
}
