package org.jalvevo.j8sdk.util;

import java.util.Random;

/**
 * Random whole numbers from 1 up.
 */
public class RandomPositiveInt {

	private static final Random RANDOM = new Random();

	/**
	 * A random int from 1 to max.
	 */
	public static int next(int max) {
		return RANDOM.nextInt(max) + 1;
	}
}
