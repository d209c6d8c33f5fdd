/*
 * Sets GiftBagFragment's toastShown flag back to false whenever it runs.
 */
package com.welviza.ccplaysdkv2.fragment;

class ResetFlagRunnable implements Runnable {
    final GiftBagFragment fragment;

    ResetFlagRunnable(GiftBagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.toastShown = false;
    }
}
