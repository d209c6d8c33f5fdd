/*
 * Base class that request types extend to supply a URL, body entity, extra data and response
 * parsing. The constructor chain fills in default timeouts.
 */
package com.welviza.analyse;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.HttpEntity;

/**
 * One request for RequestQueue2: method (1 GET, 2 POST), timeouts in ms, extra attempts on failure
 * and an id unique to each instance.
 */
public abstract class HttpRequest {

    /**
     * Shared by all subclasses, so ids rise by one per request created in the process, starting at
     * 1.
     */
    private static final AtomicInteger nextId = new AtomicInteger();

    private static final int DEFAULT_CONNECTION_TIMEOUT = 10000;
    private static final int DEFAULT_SOCKET_TIMEOUT = 15000;
    /**
     * getRetryCount returns this constant unless a subclass overrides the method.
     */
    private static final int DEFAULT_RETRY_COUNT = 1;

    private final int mId = nextId.incrementAndGet();
    private final int mMethod;
    private final int connectionTimeOut;
    private final int socketTimeOut;

    public HttpRequest(int method, int connectionTimeOut, int socketTimeOut) {
        this.mMethod = method;
        this.connectionTimeOut = connectionTimeOut;
        this.socketTimeOut = socketTimeOut;
    }

    public HttpRequest(int method, int connectionTimeOut) {
        this(method, connectionTimeOut, DEFAULT_SOCKET_TIMEOUT);
    }

    public HttpRequest(int method) {
        this(method, DEFAULT_CONNECTION_TIMEOUT);
    }

    /**
     * Traced through the chain: method 1, a 10000 ms connect timeout and a 15000 ms socket
     * timeout.
     */
    public HttpRequest() {
        this(1);
    }

    public int getmId() {
        return mId;
    }

    public int getmMethod() {
        return mMethod;
    }

    public int getConnecttionTomeOut() {
        return connectionTimeOut;
    }

    public int getSocketTimeOut() {
        return socketTimeOut;
    }

    public int getRetryCount() {
        return DEFAULT_RETRY_COUNT;
    }

    public abstract String getmUrl();

    public abstract HttpEntity getHttpEntity();

    public abstract String getExtData();

    /**
     * NetworkTask calls this only for a successful result, and its return value becomes the
     * listener's response string.
     */
    public abstract String parseNetworkResponse(HttpResult result);
}
