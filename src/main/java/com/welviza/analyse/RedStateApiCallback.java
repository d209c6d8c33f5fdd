/*
 * Forwards an ApiCallback result to a StringCallback as one envelope that ResponseFormatter builds
 * from the code and response.
 */
package com.welviza.analyse;

class RedStateApiCallback extends ApiCallback {

    private final StringCallback callback;

    RedStateApiCallback(StringCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCallBack(int errorCode, String response) {
        callback.onCallBack(ResponseFormatter.format(errorCode, response));
    }

}
