/*
 * Hides IntegralFragment's status overlay; IntegralReceiveCallback posts it three seconds after
 * showing a result.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.view.View;

class HideStateRunnable implements Runnable {
    final IntegralReceiveCallback callback;

    HideStateRunnable(IntegralReceiveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.stateLayout.setVisibility(View.GONE);
    }
}
