package com.tencent.tmgp.sq;

import android.app.Activity;

/**
 * Stand-in for the player activity that Unity's export makes; the engine itself is not here.
 */
public class UnityPlayerNativeActivity extends Activity {
}
