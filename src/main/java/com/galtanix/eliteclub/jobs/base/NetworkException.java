/*
 * Carries an HTTP status so jobs can tell client errors apart from retryable ones.
 */
package com.galtanix.eliteclub.jobs.base;

public class NetworkException extends RuntimeException {

    private final int mErrorCode;

    public NetworkException(int errorCode) {
        mErrorCode = errorCode;
    }

    public boolean shouldRetry() {
        // For example, 404 gives false, while 200 or 503 gives true.
        return mErrorCode < 400 || mErrorCode > 499;
    }
}
