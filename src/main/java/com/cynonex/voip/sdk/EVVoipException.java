/*
 * Checked exception carrying only a message, used to reject SDK call operations.
 */
package com.cynonex.voip.sdk;

public class EVVoipException extends Exception {
	private static final long serialVersionUID = 1L;

	public EVVoipException(String message) {
		super(message);
	}
}
