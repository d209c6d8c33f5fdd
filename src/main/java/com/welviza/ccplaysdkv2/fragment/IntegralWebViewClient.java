/*
 * WebViewClient for the points fragment: each link the page follows is loaded into the same
 * WebView with loadUrl, and load errors are taken without any action.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class IntegralWebViewClient extends WebViewClient {
	 final IntegralFragment fragment;

	IntegralWebViewClient(IntegralFragment integralFragment) {
		fragment = integralFragment;
	}

	 @Override
	 public void onReceivedError(WebView webView, int errorCode, final String description, final String failingUrl) {
	 }

	 @Override
	 public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
		 webView.loadUrl(url);
		 return false;
	 }
}
