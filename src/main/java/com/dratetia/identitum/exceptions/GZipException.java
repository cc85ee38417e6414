package com.dratetia.identitum.exceptions;

public class GZipException extends Exception {

	public GZipException(String string) {
		super(string);
	}

	public GZipException(String string, Throwable cause) {
		super(string, cause);
	}

}
