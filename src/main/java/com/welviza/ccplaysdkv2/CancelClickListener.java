/*
 * Negative-button handler for the key-code close dialog: it only dismisses the dialog, so the
 * key-code overlay stays visible.
 */
package com.welviza.ccplaysdkv2;

import android.content.DialogInterface;

/**
 * desc : 点击 取消
 */
class CancelClickListener implements DialogInterface.OnClickListener {

    final CCPActivityCallback callback;

    CancelClickListener(CCPActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
