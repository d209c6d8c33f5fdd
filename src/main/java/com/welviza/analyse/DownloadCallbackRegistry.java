/*
 * Coalesces downloads by URL: callers waiting on the same getmUrl value share one network request,
 * and when it finishes every queued IntPairCallback receives the same error code and value.
 */
package com.welviza.analyse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下载回调注册管理
 */
public class DownloadCallbackRegistry {

    private static Map<String, List<IntPairCallback>> callbacksByUrl = Collections.synchronizedMap(new HashMap<String, List<IntPairCallback>>());

    /**
     * Drains the list in arrival order, then drops the URL entry so the next put for that URL
     * starts a fresh download; a URL with no entry is ignored.
     */
    static synchronized void notifyCallbacks(String url, int errorCode, int value) {

        List<IntPairCallback> callbacks = callbacksByUrl.get(url);
        if (callbacks != null) {
            while (callbacks.size() > 0) {
                callbacks.remove(0).onCallBack(errorCode, value);
            }
            callbacksByUrl.remove(url);
        }
    }

    public static synchronized void put(HttpRequest request, IntPairCallback callback) {

        String url = request.getmUrl();
        List<IntPairCallback> callbacks = callbacksByUrl.get(url);
        if (callbacks == null) {
            callbacks = Collections.synchronizedList(new ArrayList<IntPairCallback>());
            callbacksByUrl.put(url, callbacks);
        }

        // only the first waiter for a URL starts the download
        if (callbacks.size() == 0) {
            // Uses the DefaultEngine so the request runs as a DownloadTask and its listener feeds
            // notifyCallbacks.
            RequestQueue2 engine = DefaultEngine.getEngine();
            engine.sendNetworkRequest(request, new DownloadRequestListener(request));
        }

        callbacks.add(callback);
    }

}
