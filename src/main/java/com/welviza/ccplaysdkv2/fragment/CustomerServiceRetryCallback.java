/*
 * Runs CustomerServiceFragment.getServiceInfos again when the user taps retry on the request view.
 */
package com.welviza.ccplaysdkv2.fragment;

import com.welviza.ccplaysdkv2.utils.RetryListener;

class CustomerServiceRetryCallback implements RetryListener{
	final CustomerServiceFragment fragment;

	CustomerServiceRetryCallback(CustomerServiceFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onReqRetry() {
		fragment.getServiceInfos();
	}
}
