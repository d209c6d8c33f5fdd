package com.welviza.ccplaysdkv2.utils;

import android.util.Log;

import com.welviza.ccplaysdkv2.interfaces.CCPGiftListener;

import org.json.JSONObject;

/**
 * Used when the host gave no gift listener: the result is only logged.
 */
class DefaultGiftListener implements CCPGiftListener {
	final SdkConfig config;

	DefaultGiftListener(SdkConfig config) {
		this.config = config;
	}

	@Override
	public void getGiftSuccess(JSONObject gift) {
		Log.d("CCPlay", "getGiftSuccess: " + gift);
	}

	@Override
	public void getGiftFailed(JSONObject error) {
		Log.d("CCPlay", "getGiftFailed: " + error);
	}
}
