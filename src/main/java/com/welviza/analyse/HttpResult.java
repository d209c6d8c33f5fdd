/*
 * Outcome of one request: the success flag, the status code and the raw body bytes. getData hands
 * back the same array, not a copy.
 */
package com.welviza.analyse;

public class HttpResult {

    private final boolean success;
    private final int statusCode;
    /**
     * Package-visible, so same-package code can read the bytes directly.
     */
    final byte[] data;

    public HttpResult(boolean success, int statusCode, byte[] data) {
        this.success = success;
        this.statusCode = statusCode;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public byte[] getData() {
        return data;
    }
}
