/*
 * A Unity player activity with no added behaviour.
 */
package com.tencent.tmgp.sq;

public class UnityPlayerActivity extends UnityPlayerNativeActivity {
}
