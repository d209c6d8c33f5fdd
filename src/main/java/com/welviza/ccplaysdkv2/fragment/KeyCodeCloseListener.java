/*
 * Forwards a close-button tap to the view's callback, tagged with KEY_CDKEY_CALLBACK and whether a
 * key code is currently shown. With no callback set, the tap does nothing.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.view.View;

import com.welviza.ccplaysdkv2.CCPActivity;

class KeyCodeCloseListener implements View.OnClickListener{
    final KeyCodeView keyCodeView;

    KeyCodeCloseListener(KeyCodeView keyCodeView) {
        this.keyCodeView = keyCodeView;
    }

    @Override
    public void onClick(View v) {
        if (keyCodeView.callback != null) {
            keyCodeView.callback.onCallback(CCPActivity.KEY_CDKEY_CALLBACK, keyCodeView.showing);
        }
    }
}
