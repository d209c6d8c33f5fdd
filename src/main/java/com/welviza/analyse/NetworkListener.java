/*
 * Callbacks for a finished request, run on the task's handler thread.
 */
package com.welviza.analyse;

public interface NetworkListener {
    void onRequestFail(HttpResult result);

    void onRequestSuccess(HttpResult result, String response);
}
