/*
 * Clears the view's shared toast flag after the save toast delay, so a later save or copy can show
 * a toast again.
 */
package com.welviza.ccplaysdkv2.fragment;

class SaveToastResetTask implements Runnable {
    final KeyCodeView keyCodeView;

    SaveToastResetTask(KeyCodeView keyCodeView) {
        this.keyCodeView = keyCodeView;
    }

    @Override
    public void run() {
        keyCodeView.saveToastShown = false;
    }
}
