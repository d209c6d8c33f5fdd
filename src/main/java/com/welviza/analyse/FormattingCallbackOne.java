package com.welviza.analyse;

class FormattingCallbackOne extends ApiCallback {

    private final StringCallback callback;

    FormattingCallbackOne(StringCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCallBack(int errorCode, String response) {
        String value = ResponseFormatter.format(errorCode, response);
        callback.onCallBack(value);
    }

}
