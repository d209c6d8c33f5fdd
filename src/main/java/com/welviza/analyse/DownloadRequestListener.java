/*
 * Forwards a download outcome to every waiter registered for the request's URL.
 */
package com.welviza.analyse;

class DownloadRequestListener implements NetworkListener {

    private final HttpRequest request;

    DownloadRequestListener(HttpRequest request) {
        this.request = request;
    }

    @Override
    public void onRequestFail(HttpResult result) {
        // Failures carry -1 as the value, next to the status code.
        DownloadCallbackRegistry.notifyCallbacks(request.getmUrl(), result.getStatusCode(), -1);
    }

    @Override
    public void onRequestSuccess(HttpResult result, String response) {
        // Expects decimal text such as "1000", which DownloadTask.getEntityData writes; other text
        // makes Integer.valueOf throw.
        DownloadCallbackRegistry.notifyCallbacks(request.getmUrl(), 0, Integer.valueOf(response));
    }

}
