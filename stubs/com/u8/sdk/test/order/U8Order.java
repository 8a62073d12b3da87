package com.u8.sdk.test.order;

/**
 * Stand-in for U8's order: the order server's order ID and extension.
 */
public class U8Order {

	private String order;
	private String extension;

	public U8Order(String order, String extension) {
		this.order = order;
		this.extension = extension;
	}

	public String getOrder() {
		return order;
	}

	public String getExtension() {
		return extension;
	}
}
