/*
 * Reversibly wraps text in two Base64 layers, with '|' replacing '=' and random filler added to
 * each layer. encrypt puts filler before the inner text and its length digit after, then, after
 * the second encode, puts a length digit first and filler after; decrypt undoes these steps in
 * reverse.
 */
package org.jalvevo.j8sdk.util;

import android.util.Base64;

public class DataTranslator {

	public static String decrypt(String data) {
		byte[] bytesParent, bytesChild;
		String parent, child;
		int last;

		// The first character gives the trailing filler length, e.g. "3ABCDxyz" keeps "ABCD" after
		// dropping the digit and the last 3 characters.
		last = Character.getNumericValue(data.charAt(0));
		parent = data.substring(1, data.length() - last);
		parent = parent.replace('|', '=');
		bytesParent = Base64.decode(parent, Base64.DEFAULT);
		parent = new String(bytesParent);
		last = Character.getNumericValue(parent.charAt(parent.length() - 1));
		child = parent.substring(last, parent.length() - 1);
		child = child.replace('|', '=');
		bytesChild = Base64.decode(child, Base64.DEFAULT);
		child = new String(bytesChild);

		return child;
	}

	public static String encrypt(String data) {
		byte[] bytes;
		int randomNumParent, randomNumChild;
		String result, inner;

		// Performs base64 encoding version one
		bytes = data.getBytes();
		result = Base64.encodeToString(bytes, Base64.NO_WRAP);
		result = result.replace('=', '|');

		// Generates random characters
		randomNumParent = RandomPositiveInt.next(9);
		result = RandomString.generate(randomNumParent, result) + result
				+ randomNumParent;
		inner = result;

		// Performs base64 encoding version two
		bytes = result.getBytes();
		result = Base64.encodeToString(bytes, Base64.NO_WRAP);
		result = result.replace('=', '|');

		// Generates random characters
		randomNumChild = RandomPositiveInt.next(9);
		result = randomNumChild
				+ result
				+ RandomString.generate(randomNumChild, inner);

		return result;
	}

}
