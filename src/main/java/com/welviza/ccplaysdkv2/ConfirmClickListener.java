/*
 * Positive-button handler for the key-code close dialog: it dismisses the dialog, then hides the
 * overlay on the callback's activity, after which further key-code updates are ignored until the
 * overlay is shown again.
 */
package com.welviza.ccplaysdkv2;

import android.content.DialogInterface;
import android.view.View;

/**
 * desc : 点击 确认
 */
class ConfirmClickListener implements DialogInterface.OnClickListener {

    final CCPActivityCallback callback;

    ConfirmClickListener(CCPActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.activity.keycodeLayout.setVisibility(View.GONE);
    }
}
