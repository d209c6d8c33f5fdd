/*
 * Loads clicked links in the same announcement web view instead of handing them off elsewhere, and
 * ignores load errors.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class NoticeWebViewClient extends WebViewClient {
    final NoticeFragment fragment;

    NoticeWebViewClient(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return false;
    }
}
