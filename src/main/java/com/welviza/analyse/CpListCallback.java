/*
 * Turns the cross-promotion list result into ResponseFormatter's JSON envelope and hands that
 * string to the caller's StringCallback.
 */
package com.welviza.analyse;

class CpListCallback extends ApiCallback {

    private final StringCallback callback;

    CpListCallback(StringCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCallBack(int errorCode, String response) {
        callback.onCallBack(ResponseFormatter.format(errorCode, response));
    }

}
