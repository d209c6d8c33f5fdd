/*
 * Static entry points: downloads go through the per-URL registry, which uses the DefaultEngine,
 * while API calls go straight to RequestQueue2.getEngine().
 */
package com.welviza.analyse;

public final class NetworkRequests {

    public static void SendDownloadNetWorkRequest(HttpRequest request, IntPairCallback callback){
        DownloadCallbackRegistry.put(request, callback);
    }

    public static void sendNetworkRequest(HttpRequest mRequest, NetworkListener apiCallback) {
        RequestQueue2.getEngine().sendNetworkRequest(mRequest, apiCallback);
    }

}
