/*
 * Hides the notice list's footer. It is posted with a delay once the last page has been reached.
 */
package com.welviza.ccplaysdkv2.fragment;

import android.view.View;

class NoticeFooterHideTask implements Runnable{
    final NoticeListCallback callback;

    NoticeFooterHideTask(NoticeListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.footerView.setVisibility(View.GONE);
    }
}
