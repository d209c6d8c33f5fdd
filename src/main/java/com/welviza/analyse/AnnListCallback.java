/*
 * Adapts an ApiCallback to a StringCallback, packing the error code and raw response into one
 * ResponseFormatter string.
 */
package com.welviza.analyse;

class AnnListCallback extends ApiCallback {

    private final StringCallback callback;

    AnnListCallback(StringCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCallBack(int errorCode, String response) {
        callback.onCallBack(ResponseFormatter.format(errorCode, response));
    }

}
