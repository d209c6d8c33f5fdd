/*
 * Starts and cancels requests. NetworkTask reports each finished request's id through complete.
 */
package com.welviza.analyse;

public interface RequestDispatcher {
    void cancelNetworkRequest(HttpRequest request);

    void complete(int mId);

    void sendNetworkRequest(HttpRequest request, NetworkListener listener);
}
