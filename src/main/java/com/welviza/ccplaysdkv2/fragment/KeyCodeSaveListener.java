/*
 * Saves the whole key code view as a JPEG named after the notice title when the save button is
 * tapped, through KeyCodeView.saveViewAsImage.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.view.View;

import com.welviza.analyse.NoticeInfo;

class KeyCodeSaveListener implements View.OnClickListener{
    final KeyCodeView keyCodeView;
    final NoticeInfo keyCode;

    KeyCodeSaveListener(KeyCodeView keyCodeView, NoticeInfo keyCode) {
        this.keyCodeView = keyCodeView;
        this.keyCode = keyCode;
    }

    @Override
    public void onClick(View v) {
        keyCodeView.saveViewAsImage(keyCodeView, keyCode.getTitle());
    }
}
