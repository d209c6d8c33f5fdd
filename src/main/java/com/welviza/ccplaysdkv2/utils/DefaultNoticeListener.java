package com.welviza.ccplaysdkv2.utils;

import android.util.Log;

import com.welviza.ccplaysdkv2.interfaces.CCPNoticeListener;

/**
 * Used when the host gave no notice listener: the link is only logged.
 */
class DefaultNoticeListener implements CCPNoticeListener {
	final SdkConfig config;

	DefaultNoticeListener(SdkConfig config) {
		this.config = config;
	}

	@Override
	public void onResponseItemClick(String url) {
		Log.d("CCPlay", "onResponseItemClick: " + url);
	}
}
