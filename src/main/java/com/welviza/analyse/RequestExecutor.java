/*
 * Performs one HttpRequest and returns its HttpResult to the calling thread.
 */
package com.welviza.analyse;

public interface RequestExecutor {
    HttpResult performRequest(HttpRequest request);
}
