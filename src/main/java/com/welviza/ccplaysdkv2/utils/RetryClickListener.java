/*
 * Forwards a click on the state view to the view's current RetryListener, which is read at click
 * time.
 */
package com.welviza.ccplaysdkv2.utils;

import android.view.View;

/**
 * Request Data Retry ClickListener
 */
class RetryClickListener implements View.OnClickListener {

    final NetReqView view;

    RetryClickListener(NetReqView view) {
        this.view = view;
    }

    @Override public void onClick(View v) {
        view.callback.onReqRetry();
    }
}
