package com.u8.sdk.test.order;

import com.u8.sdk.PayParams;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * Stand-in for U8's order fetch: POSTs the pay params to the order server and reads its order.
 */
public class U8OrderUtils {

	/**
	 * The order server's order for params, or null when there is none.
	 */
	public static U8Order getOrder(String url, PayParams params) {
		try {
			Object[] fields = {"productId", params.getProductId(), "productName", params.getProductName(),
					"price", params.getPrice(), "buyNum", params.getBuyNum(), "roleId", params.getRoleId(),
					"serverId", params.getServerId(), "extension", params.getExtension()};
			StringBuilder form = new StringBuilder();
			for (int i = 0; i < fields.length; i += 2) {
				form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
						.append(URLEncoder.encode(String.valueOf(fields[i + 1]), "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			OutputStream out = connection.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			JSONObject json = new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
			return new U8Order(json.getString("orderID"), json.getString("extension"));
		} catch (Exception e) {
			android.util.Log.e("U8SDK", "no order from " + url, e);
			return null;
		}
	}
}
