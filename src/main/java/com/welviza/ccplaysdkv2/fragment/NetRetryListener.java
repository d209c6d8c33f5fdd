/*
 * Reruns IntegralFragment.loadIntegralList(true) when NetReqView triggers a retry, reloading the
 * whole page.
 */
package com.welviza.ccplaysdkv2.fragment;

import com.welviza.ccplaysdkv2.utils.RetryListener;

class NetRetryListener implements RetryListener {
    final IntegralFragment fragment;

    NetRetryListener(IntegralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReqRetry() {
        this.fragment.loadIntegralList(true);
    }
}
