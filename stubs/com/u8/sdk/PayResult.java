package com.u8.sdk;

/**
 * Stand-in for U8's pay result: the product that was paid.
 */
public class PayResult {

	private String productID;

	public PayResult(String productID) {
		this.productID = productID;
	}

	public String getProductID() {
		return productID;
	}
}
