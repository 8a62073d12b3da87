/*
 * Passes new-intent and restart events to the U8SDK singleton before the superclass handles them.
 */
package com.tencent.tmgp.sq;

import android.content.Intent;

import com.u8.sdk.U8SDK;

import org.jalvevo.j8sdk.J8UnityContext;

public class U8J8UnityContext extends J8UnityContext {

    @Override
    protected void onNewIntent(Intent intent) {
        U8SDK.getInstance().onNewIntent(intent);
        super.onNewIntent(intent);
    }
    @Override
    protected void onRestart() {
      U8SDK.getInstance().onRestart();
      super.onRestart();
    }
}
