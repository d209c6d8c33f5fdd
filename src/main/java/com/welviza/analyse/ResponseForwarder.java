/*
 * Adapts a network reply for a StringCallback by formatting the status code and body with
 * ResponseFormatter.
 */
package com.welviza.analyse;

class ResponseForwarder extends ApiCallback{
    private final StringCallback listener;

    ResponseForwarder(StringCallback listener){
        this.listener=listener;
    }

    @Override
    public void onCallBack(int statusCode, String body) {
        listener.onCallBack(ResponseFormatter.format(statusCode, body));
    }
}
