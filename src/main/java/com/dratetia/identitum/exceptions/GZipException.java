/*
 * Checked exception thrown by the GZip helpers, carrying a message and optional cause.
 */
package com.dratetia.identitum.exceptions;

public class GZipException extends Exception {

	public GZipException(String message) {
		super(message);
	}

	public GZipException(String message, Throwable cause) {
		super(message, cause);
	}

}
