package com.welviza.ccplaysdkv2.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PromoteWebViewClient extends WebViewClient {
	 final IntegralFragment fragment;

	PromoteWebViewClient(IntegralFragment integralFragment) {
		fragment = integralFragment;
	}

	 @Override
	 public void onReceivedError(WebView webView, int i, final String s, final String s2) {
	 }

	 @Override
	 public boolean shouldOverrideUrlLoading(final WebView webView, final String s) {
		 webView.loadUrl(s);
		 return false;
	 }
}
