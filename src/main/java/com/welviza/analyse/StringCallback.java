/*
 * Receives the JSON envelope string that ResponseFormatter builds in the API callbacks.
 */
package com.welviza.analyse;

public interface StringCallback {
    void onCallBack(String value);
}
