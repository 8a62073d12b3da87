package com.u8.sdk.plugin;

import com.u8.sdk.PayParams;
import com.u8.sdk.PayResult;
import com.u8.sdk.U8SDK;
import com.u8.sdk.log.Log;

/**
 * Stand-in for the channel's billing: answers unpaid unless a test has called answerPaidOnceForTest.
 */
public class U8Pay {

	/**
	 * The result code of a payment that was not made.
	 */
	private static final int CODE_UNPAID = 11;

	private static final U8Pay INSTANCE = new U8Pay();

	private boolean paid;

	public static U8Pay getInstance() {
		return INSTANCE;
	}

	/**
	 * Makes the next pay answer paid; for tests only.
	 */
	public void answerPaidOnceForTest() {
		paid = true;
	}

	public void pay(PayParams params) {
		Log.d("stub", "U8Pay.pay orderID=" + params.getOrderID() + " extension=" + params.getExtension()
				+ " productId=" + params.getProductId() + " price=" + params.getPrice());
		if (paid) {
			paid = false;
			U8SDK.getInstance().onPayResult(new PayResult(params.getProductId()));
		} else {
			U8SDK.getInstance().onResult(CODE_UNPAID, "unpaid");
		}
	}
}
