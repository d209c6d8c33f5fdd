/*
 * Keeps link navigation inside the strategy WebView by loading each clicked URL in the same view
 * instead of an outside browser.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class StrategyWebViewClient extends WebViewClient{
	final StrategyFragment fragment;

	StrategyWebViewClient(StrategyFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return false;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description,
			String failingUrl) {
	}
}
