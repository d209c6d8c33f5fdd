/*
 * Receives an error code, 0 on success, and an integer result; the download registry uses it.
 */
package com.welviza.analyse;

public interface IntPairCallback {
    void onCallBack(int errorCode, int value);
}
