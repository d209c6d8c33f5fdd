package com.welviza.analyse;

class AnnListCallback extends ApiCallback {

    private final StringCallback callback;

    AnnListCallback(StringCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCallBack(int errorCode, String response) {
        String result = ResponseFormatter.format(errorCode, response);
        callback.onCallBack(result);
    }

}
