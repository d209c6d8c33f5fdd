/*
 * Copies one key code's text to the system clipboard when its copy button is tapped, and shows a
 * toast at most once per two-second window.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.welviza.analyse.NoticeInfo;

class KeyCodeCopyListener implements View.OnClickListener{
    final KeyCodeView keyCodeView;
    final NoticeInfo keyCode;

    KeyCodeCopyListener(KeyCodeView keyCodeView, NoticeInfo keyCode) {
        this.keyCodeView = keyCodeView;
        this.keyCode = keyCode;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) keyCodeView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("label", keyCode.getKey());
        clipboard.setPrimaryClip(clipData);
        // saveToastShown is shared with the save path and is reset by CopyToastResetTask after
        // 2000 ms. Repeated taps inside that window still copy, but they don't stack toasts.
        if (!keyCodeView.saveToastShown) {
            keyCodeView.saveToastShown = true;
            Toast.makeText(keyCodeView.getContext(), "已复制到剪切板~", Toast.LENGTH_LONG).show();
            keyCodeView.postDelayed(new CopyToastResetTask(this), 2000);
        }
    }
}
