/*
 * Serves both paths from one HttpServer bound to the host and port of J8_SERVER_URL; U8_ORDER_URL
 * gives only its path.
 */
package gameserver;

import android.content.Context;
import android.net.Uri;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.u8.sdk.SDKTools;

import org.jalvevo.j8sdk.util.DataTranslator;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the game's server and order server, on the addresses that meta-data J8_SERVER_URL
 * and U8_ORDER_URL name: answers protocol 10056 and makes orders.
 */
public class GameServer {

	private static final AtomicLong ORDERS = new AtomicLong();
	private static HttpServer server;

	/**
	 * Starts the server unless it runs.
	 */
	public static synchronized void start(Context context) throws IOException {
		if (server != null) {
			return;
		}
		Uri protocolUrl = Uri.parse(SDKTools.getMetaData(context, "J8_SERVER_URL"));
		final String orderPath = Uri.parse(SDKTools.getMetaData(context, "U8_ORDER_URL")).getPath();
		HttpHandler handler = new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String request = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
				byte[] answer;
				try {
					// Requests to the order path get plain JSON orders; all others are decrypted,
					// checked by login and encrypted back.
					answer = (orderPath.equals(exchange.getHttpContext().getPath()) ? order(request)
							: DataTranslator.encrypt(login(DataTranslator.decrypt(request)))).getBytes("UTF-8");
				} catch (JSONException e) {
					throw new IOException(e);
				}
				exchange.sendResponseHeaders(200, answer.length);
				OutputStream out = exchange.getResponseBody();
				out.write(answer);
				out.close();
			}
		};
		server = HttpServer.create(new InetSocketAddress(protocolUrl.getHost(), protocolUrl.getPort()), 0);
		server.createContext(protocolUrl.getPath(), handler);
		server.createContext(orderPath, handler);
		server.start();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/**
	 * A new order ID, and the extension of the form-encoded pay params.
	 */
	private static String order(String form) throws JSONException {
		JSONObject order = new JSONObject();
		// IDs run S1, S2 and on across the run; stop does not reset them.
		order.put("orderID", "S" + ORDERS.incrementAndGet());
		order.put("extension", Uri.parse("?" + form).getQueryParameter("extension"));
		return order.toString();
	}

	/**
	 * Protocol 10056 with a userID and a token signs that user in with a new token; anything else fails.
	 */
	private static String login(String request) throws JSONException {
		JSONObject protocol = new JSONObject(request);
		int userID = protocol.optInt("userID");
		boolean suc = "10056".equals(protocol.optString("id")) && userID > 0 && protocol.optString("token").length() > 0;
		JSONObject answer = new JSONObject();
		answer.put("isSuc", suc);
		if (suc) {
			answer.put("userID", userID);
			answer.put("sdkUserID", "sdk" + userID);
			answer.put("username", "player" + userID);
			answer.put("sdkUsername", "sdkplayer" + userID);
			answer.put("token", UUID.randomUUID().toString());
		}
		return answer.toString();
	}
}
