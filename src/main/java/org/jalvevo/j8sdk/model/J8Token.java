/*
 * Holds the game server's login answer as parseJ8Token reads it: success from isSuc, a numeric
 * userID, the channel's and the game's user names, and the token; each field is set once in the
 * constructor and only read afterwards.
 */
package org.jalvevo.j8sdk.model;

/**
 * The game server's answer to a login.
 */
public class J8Token {

	private boolean suc;
	private int userID;
	private String sdkUserID;
	private String username;
	private String sdkUsername;
	private String token;

	public J8Token(boolean suc, int userID, String sdkUserID, String username, String sdkUsername, String token) {
		this.suc = suc;
		this.userID = userID;
		this.sdkUserID = sdkUserID;
		this.username = username;
		this.sdkUsername = sdkUsername;
		this.token = token;
	}

	public boolean isSuc() {
		return suc;
	}
	public int getUserID() {
		return userID;
	}
	public String getSdkUserID() {
		return sdkUserID;
	}
	public String getUsername() {
		return username;
	}
	public String getSdkUsername() {
		return sdkUsername;
	}
	public String getToken() {
		return token;
	}
}
