/*
 * Static string helper that deletes one opening and one closing square bracket.
 */
package com.dratetia.identitum.utils;

public class StringUtils {

	private StringUtils() {
		// This is a JUST STATIC METHODS Class
	}

	/**
	 * Removes only the first '[' and first ']'; e.g. "[a,[b]]" becomes "a,[b]".
	 */
	public static String removeSquareBrackets(final String str) {
		StringBuilder modified = new StringBuilder(str);

		if (modified.indexOf("[") >= 0) {
			modified.delete(modified.indexOf("["), modified.indexOf("[") + 1);
		}

		if (modified.indexOf("]") >= 0) {
			modified.delete(modified.indexOf("]"), modified.indexOf("]") + 1);
		}

		return modified.toString();

	}

}
