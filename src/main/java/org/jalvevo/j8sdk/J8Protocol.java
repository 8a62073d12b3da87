package org.jalvevo.j8sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request to the game server: its protocol id and the values put into it, as JSON.
 */
public class J8Protocol extends JSONObject {

	public J8Protocol(String id) throws JSONException {
		put("id", id);
	}
}
