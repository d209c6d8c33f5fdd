/*
 * Turns the score query result into ResponseFormatter's JSON envelope and passes it to the
 * caller's StringCallback.
 */
package com.welviza.analyse;

class IntegraCallback extends ApiCallback {

    private final StringCallback callback;

    IntegraCallback(StringCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCallBack(int errorCode, String response) {
        callback.onCallBack(ResponseFormatter.format(errorCode, response));
    }

}
