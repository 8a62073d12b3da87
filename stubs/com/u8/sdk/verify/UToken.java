package com.u8.sdk.verify;

/**
 * Stand-in for U8's sign-in token: whether sign-in worked, the user and the token.
 */
public class UToken {

	private boolean suc;
	private int userID;
	private String token;

	public UToken(boolean suc, int userID, String token) {
		this.suc = suc;
		this.userID = userID;
		this.token = token;
	}

	public boolean isSuc() {
		return suc;
	}

	public int getUserID() {
		return userID;
	}

	public String getToken() {
		return token;
	}
}
