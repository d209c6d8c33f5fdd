/*
 * One-shot worker thread. The request runs synchronously on this thread, and all listener and
 * dispatcher calls are posted back to the handler's thread.
 */
package com.welviza.analyse;

import android.os.Handler;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;

/**
 * Runs one request on its own thread, posts the listener's call to the handler and then tells the
 * dispatcher it is complete. The response body is read through getEntityData. A cancelled task
 * calls neither.
 */
public class NetworkTask extends Thread {

    protected final HttpRequest request;
    private final Handler handler;
    private final NetworkListener listener;
    private final RequestDispatcher dispatcher;
    /**
     * volatile because cancel is called from another thread and the posted runnable reads the flag
     * on the handler's thread.
     */
    private volatile boolean cancelled;

    public NetworkTask(HttpRequest request, Handler handler, NetworkListener listener, RequestDispatcher dispatcher) {
        this.request = request;
        this.handler = handler;
        this.listener = listener;
        this.dispatcher = dispatcher;
    }

    public HttpRequest getRequest() {
        return request;
    }

    public void cancel() {
        cancelled = true;
    }

    /**
     * Subclasses may override this to read bodies differently. A null entity gives an empty array,
     * not null.
     */
    protected byte[] getEntityData(HttpEntity entity) throws IOException {
        return entity == null ? new byte[0] : EntityUtils.toByteArray(entity);
    }

    @Override
    public void run() {
        // getByteArray is overridden so the executor reads bodies through this task's
        // getEntityData.
        final HttpResult result = new DefaultRequestExecutor() {
            @Override
            public byte[] getByteArray(HttpRequest r, HttpEntity entity) throws IOException {
                return getEntityData(entity);
            }
        }.performRequest(request);
        // Cancellation is checked only after the request has finished, so a cancelled request
        // still goes over the network.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Returning here also skips dispatcher.complete for this id.
                if (cancelled) {
                    return;
                }
                if (result.isSuccess()) {
                    // parseNetworkResponse also runs on the handler thread.
                    listener.onRequestSuccess(result, request.parseNetworkResponse(result));
                } else {
                    listener.onRequestFail(result);
                }
                // Follows either listener call. An exception thrown by the listener skips it.
                dispatcher.complete(request.getmId());
            }
        });
    }
}
