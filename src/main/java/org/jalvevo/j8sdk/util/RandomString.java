package org.jalvevo.j8sdk.util;

import java.util.Random;

/**
 * Random strings drawn from the characters of another.
 */
public class RandomString {

	private static final Random RANDOM = new Random();

	/**
	 * length characters, each drawn at random from source.
	 */
	public static String generate(int length, String source) {
		StringBuilder result = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			result.append(source.charAt(RANDOM.nextInt(source.length())));
		}
		return result.toString();
	}
}
