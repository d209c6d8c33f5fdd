/*
 * Called when the network-error view is clicked to retry a request.
 */
package com.welviza.ccplaysdkv2.utils;

public interface RetryListener {
	public void onReqRetry();
}
