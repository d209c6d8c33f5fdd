/*
 * Adapts NetworkListener results into one onCallBack(errorCode, response): failures report the
 * status code with an empty body, successes report 0.
 */
package com.welviza.analyse;

import com.ccplay.sdkmodel.jni.CCJniUtil;

public abstract class ApiCallback implements NetworkListener {

    public abstract void onCallBack(int errorCode, String response);

    @Override
    public void onRequestFail(HttpResult result) {
        onCallBack(result.getStatusCode(), "");
    }

    @Override
    public void onRequestSuccess(HttpResult response, String result) {
        // Only status 212 sends the body through DecodeString.
        onCallBack(0, (response.getStatusCode() == 212) ?CCJniUtil.DecodeString(result):result);
    }

}
