/*
 * Repeats the strategy URL request when the user taps retry.
 */
package com.welviza.ccplaysdkv2.fragment;

import com.welviza.ccplaysdkv2.utils.RetryListener;

class StrategyRetryCallback implements RetryListener{
    final StrategyFragment fragment;

    StrategyRetryCallback(StrategyFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onReqRetry() {
        fragment.loadStrategyUrl();
    }
}
