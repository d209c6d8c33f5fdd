/*
 * Turns the score gift claim result into ResponseFormatter's JSON envelope and passes it to the
 * caller's StringCallback.
 */
package com.welviza.analyse;

class ReceiveGiftIntegCallback extends ApiCallback {

    private final StringCallback callback;

    ReceiveGiftIntegCallback(StringCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCallBack(int errorCode, String response) {
        callback.onCallBack(ResponseFormatter.format(errorCode, response));
    }

}
