/*
 * Reloads the gift list when the user taps retry on the request view.
 */
package com.welviza.ccplaysdkv2.fragment;

import com.welviza.ccplaysdkv2.utils.RetryListener;

class GiftBagRetryCallback implements RetryListener{
	final GiftBagFragment fragment;

	GiftBagRetryCallback(GiftBagFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onReqRetry() {
		fragment.loadGiftList(true);
	}
}
