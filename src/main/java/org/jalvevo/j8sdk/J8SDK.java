/*
 * Defines the contract between Unity's scripts and a channel: a subclass implements the abstract
 * account, pay, role-data and lifecycle methods, and J8UnityContext creates it by class name,
 * publishes it in instance and forwards each activity callback to it. executeProtocol is the
 * shared path to the game server: the protocol JSON is encrypted with DataTranslator, POSTed on a
 * background thread, decrypted, and handed to a listener on the main thread, where parseJ8Token
 * can turn it into a J8Token.
 */
package org.jalvevo.j8sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.util.Log;

import org.jalvevo.j8sdk.model.J8Token;
import org.jalvevo.j8sdk.model.PayParams;
import org.jalvevo.j8sdk.model.UserExtraData;
import org.jalvevo.j8sdk.util.DataTranslator;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * The game's SDK interface that Unity's scripts call; a channel implements it and J8UnityContext creates it.
 */
public abstract class J8SDK {

	/**
	 * Receives a protocol's decrypted answer, or null when there is none.
	 */
	public interface ProtocolExecutionListener {
		void onFinish(String data);
	}

	/**
	 * Set by J8UnityContext.onCreate; null until the first game activity is created, and each
	 * newly created activity replaces it.
	 */
	static J8SDK instance;

	/**
	 * The SDK of the running game activity, for Unity's scripts.
	 */
	public static J8SDK getInstance() {
		return instance;
	}

	/**
	 * POSTs the encrypted protocol to meta-data J8_SERVER_URL off the UI thread and hands the
	 * decrypted answer to listener on the UI thread; any failure hands on null.
	 */
	protected void executeProtocol(final J8Protocol protocol, final ProtocolExecutionListener listener) {
		// Read on the calling thread before the task starts; a missing key leaves url null, so new
		// URL throws inside the try and the listener gets null.
		final String url = getJ8UnityContext().getMetaData("J8_SERVER_URL");
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					OutputStream out = connection.getOutputStream();
					out.write(DataTranslator.encrypt(protocol.toString()).getBytes("UTF-8"));
					out.close();
					// The \A delimiter makes next() return the whole body as one token; an empty
					// body makes next() throw, and an error status makes getInputStream throw, so
					// both end as a null answer.
					return DataTranslator.decrypt(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
				} catch (Exception e) {
					Log.e("J8SDK", "protocol failed: " + url, e);
					return null;
				}
			}

			@Override
			protected void onPostExecute(String data) {
				// Runs on the main thread, so the listener may touch the activity and its dialogs
				// directly.
				listener.onFinish(data);
			}
		}.execute();
	}

	/**
	 * Null data, unparseable JSON or a missing isSuc throw JSONException; other missing fields
	 * fall back to 0 or the empty string, so {"isSuc":true,"userID":10001} gives suc true, userID
	 * 10001 and every string empty.
	 */
	protected J8Token parseJ8Token(String data) throws JSONException {
		if (data == null) {
			throw new JSONException("no answer");
		}
		JSONObject json = new JSONObject(data);
		return new J8Token(json.getBoolean("isSuc"), json.optInt("userID"), json.optString("sdkUserID"),
				json.optString("username"), json.optString("sdkUsername"), json.optString("token"));
	}

	public abstract void exit();

	protected abstract J8UnityContext getJ8UnityContext();

	public abstract void init(J8UnityContext context);

	public abstract boolean isSupportAccountCenter();

	public abstract boolean isSupportExit();

	public abstract boolean isSupportLogout();

	public abstract void login();

	public abstract void loginCustom(String data);

	public abstract void logout();

	public abstract void onActivityConfigurationChanged(Configuration newConfig);

	public abstract void onActivityCreate(J8UnityContext context);

	public abstract void onActivityDestroy(J8UnityContext context);

	public abstract void onActivityPause(J8UnityContext context);

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	public abstract void onActivityResume(J8UnityContext context);

	public abstract void onActivityStart(J8UnityContext context);

	public abstract void onActivityStop(J8UnityContext context);

	public abstract void pay(PayParams data);

	public abstract void showAccountCenter();

	public abstract void submitExtraData(UserExtraData extraData);

	public abstract void switchLogin();
}
