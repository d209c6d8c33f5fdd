/*
 * Clears the view's shared toast flag once the delay after a copy toast ends, so a later tap can
 * show a toast again.
 */
package com.welviza.ccplaysdkv2.fragment;

class CopyToastResetTask implements Runnable{
    final KeyCodeCopyListener copyListener;

    CopyToastResetTask(KeyCodeCopyListener copyListener) {
        this.copyListener = copyListener;
    }

    @Override
    public void run() {
        copyListener.keyCodeView.saveToastShown = false;
    }
}
