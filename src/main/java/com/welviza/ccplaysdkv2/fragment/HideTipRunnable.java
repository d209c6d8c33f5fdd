/*
 * Hides GiftBagFragment's status overlay; GiftReceiveCallback posts it three seconds after showing
 * a result.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.view.View;

class HideTipRunnable implements Runnable {
    final GiftReceiveCallback callback;

    HideTipRunnable(GiftReceiveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.stateLayout.setVisibility(View.GONE);
    }
}
