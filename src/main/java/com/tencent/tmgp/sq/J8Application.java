/*
 * Forwards the application's attach, configuration-change and create events to the U8SDK
 * singleton, each after the superclass call, and then starts the voice library with an application
 * ID.
 */
package com.tencent.tmgp.sq;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.u8.sdk.U8SDK;
import com.yunva.im.sdk.lib.YvLoginInit;

public class J8Application extends Application {
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		U8SDK.getInstance().onAppAttachBaseContext(this, base);
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		U8SDK.getInstance().onAppConfigurationChanged(this, newConfig);
	}
	@Override
	public void onCreate() {
		super.onCreate();
		U8SDK.getInstance().onAppCreate(this);
		//语音初始化
		YvLoginInit.initApplicationOnCreate(this, "YUNVA_APP_ID");
	}
}
