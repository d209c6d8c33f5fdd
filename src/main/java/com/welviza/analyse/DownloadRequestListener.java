package com.welviza.analyse;

class DownloadRequestListener implements NetworkListener {

    private final HttpRequest request;

    DownloadRequestListener(HttpRequest request) {
        this.request = request;
    }

    @Override
    public void onRequestFail(HttpResult result) {
        int errorCode = result.getStatusCode();
        DownloadCallbackRegistry.notifyCallbacks(request.getmUrl(), errorCode, -1);
    }

    @Override
    public void onRequestSuccess(HttpResult result, String response) {
        int value = Integer.valueOf(response);
        DownloadCallbackRegistry.notifyCallbacks(request.getmUrl(), 0, value);
    }

}
