package com.u8.sdk;

import com.u8.sdk.verify.UToken;

/**
 * Stand-in for U8's listener of the channel's results.
 */
public interface IU8SDKListener {
	void onInitResult(InitResult result);

	void onLoginResult(String message);

	void onAuthResult(UToken token);

	void onSwitchAccount();

	void onSwitchAccount(String message);

	void onLogout();

	void onPayResult(PayResult result);

	void onResult(int code, String message);
}
