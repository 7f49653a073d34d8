package com.norvitec.common.http.error;

/**
 * Errors of the cloud API.
 */
public class ApiError {

    /** The cloud answered with an error code; the message is the cloud's. */
    public static class ServerException extends Exception {
        public ServerException(String message) {
            super(message);
        }
    }
}
